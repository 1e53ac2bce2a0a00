// Stand-in for the analytics library's screen-element binding, which can't be had.
package unnamed;

/**
 * Names the screen of a fragment: bound in the fragment's binder, it ends the path of every event
 * logged from that fragment's context.
 */
public final class ObserverBinding {
    public final VisualElement element;

    public ObserverBinding(ConstantKey tag) {
        this.element = new VisualElement(tag);
    }

    public void bindTo(ComponentLocator binder) {
        binder.bind(ObserverBinding.class, this);
    }

    public void bind(ComponentLocator binder) {
        bindTo(binder);
    }
}
