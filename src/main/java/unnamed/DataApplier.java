/*
 * Starts a DataMessage builder from the default instance and makes its instance writable, then
 * throws NullPointerException, so this handler never changes parent or message.
 */
package unnamed;

final class DataApplier extends AbstractOperation {
    DataApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = DataMessage.DEFAULT_INSTANCE;
        MessageBuilder valueBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        valueBuilder.mergeFrom(defaultInstance);
        valueBuilder.copyOnWrite();
        throw new NullPointerException();
    }
}
