/*
 * Starts a ChooserMessage builder from the default instance and makes its instance writable, then
 * throws NullPointerException, so this handler never changes parent or message.
 */
package unnamed;

final class ChooserApplier extends AbstractOperation {
    ChooserApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = ChooserMessage.DEFAULT_INSTANCE;
        MessageBuilder valueBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        valueBuilder.mergeFrom(defaultInstance);
        valueBuilder.copyOnWrite();
        throw new NullPointerException();
    }
}
