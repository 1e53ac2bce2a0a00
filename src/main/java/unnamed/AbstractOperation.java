/*
 * Base for the element handlers below: the final handleElement passes its three arguments
 * unchanged to each subclass's applyOperation.
 */
package unnamed;

abstract class AbstractOperation implements VisualElementHandler {
    abstract void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message);

    AbstractOperation() {
    }

    @Override
    public final void handleElement(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        applyOperation(messageContext, parent, message);
    }
}
