/*
 * Abstract VisualElement that holds another element in wrapped and exposes it through unwrap.
 */
package unnamed;

public abstract class WrapperMessage extends VisualElement {
    public VisualElement wrapped;

    public abstract VisualElement unwrap();

    protected WrapperMessage() {
        super(null);
    }
}
