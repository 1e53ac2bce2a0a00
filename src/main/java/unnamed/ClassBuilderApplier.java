/*
 * Starts a ClassMessage builder from the default instance and makes its instance writable, then
 * throws NullPointerException, so this handler never changes parent or message.
 */
package unnamed;

final class ClassBuilderApplier extends AbstractOperation {
    ClassBuilderApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = ClassMessage.defaultInstance;
        MessageBuilder valueBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        valueBuilder.mergeFrom(defaultInstance);
        valueBuilder.copyOnWrite();
        throw new NullPointerException();
    }
}
