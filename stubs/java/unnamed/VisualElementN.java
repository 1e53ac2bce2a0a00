// Stand-in for one of the analytics library's element-metadata classes, which can't be had.
package unnamed;

/**
 * Element metadata with no values of its own; only its class selects a handler.
 */
public final class VisualElementN extends VisualElement {
    protected VisualElementN() {
        super(null);
    }
}
