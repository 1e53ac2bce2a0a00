// Stand-in for one of the analytics library's element-metadata classes, which can't be had.
package unnamed;

/**
 * Element metadata carrying a ReferrerMessage.
 */
public final class ReferrerWrapper extends VisualElement {
    public ReferrerMessage intent;

    protected ReferrerWrapper() {
        super(null);
    }
}
