package unnamed;

abstract class AbstractOperation implements VisualElementHandler {
    abstract void applyOperation(ProtoMessage messageContext, MessageBuilder parent, MessageBuilder message);

    AbstractOperation() {
    }

    @Override
    public final void handleElement(ProtoMessage messageContext, MessageBuilder parent, MessageBuilder message) {
        applyOperation(messageContext, parent, message);
    }
}
