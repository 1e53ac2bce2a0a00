// Stand-in for the analytics library's visual element, which can't be had.
package unnamed;

/**
 * One loggable element of the screen, named by its tag. Subclasses carry metadata that the
 * VisualElementHandlerRegistry writes into the log.
 */
public class VisualElement {
    public final ConstantKey identifier;

    public VisualElement(ConstantKey identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass()
                && java.util.Objects.equals(identifier, ((VisualElement) obj).identifier);
    }

    @Override
    public int hashCode() {
        return identifier == null ? 0 : identifier.id;
    }

    @Override
    public String toString() {
        return "VisualElement{" + identifier + "}";
    }
}
