// Stand-in for one of the analytics library's element-metadata classes, which can't be had.
package unnamed;

/**
 * Element metadata carrying a ClassMessage.
 */
public final class ClassWrapper extends VisualElement {
    public ClassMessage intent;

    protected ClassWrapper() {
        super(null);
    }
}
