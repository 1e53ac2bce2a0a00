// Stand-in for the analytics library's element-metadata base class, which can't be had.
package unnamed;

/**
 * Element metadata with no values of its own; only its class selects a handler.
 */
public class ElementBase extends VisualElement {
    protected ElementBase() {
        super(null);
    }
}
