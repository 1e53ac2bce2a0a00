// Stand-in for one of the analytics library's element-metadata classes, which can't be had.
package unnamed;

/**
 * Element metadata carrying a BundleMessage.
 */
public final class BundleWrapper extends VisualElement {
    public BundleMessage bundle;

    protected BundleWrapper() {
        super(null);
    }
}
