/*
 * Starts an ArrayMessage builder from the default instance and passes it to
 * ElementMessage.setArray on the element being built, after taking a writable copy of message.
 */
package unnamed;

final class ArrayCheckApplier extends AbstractOperation {
    ArrayCheckApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = ArrayMessage.DEFAULT_INSTANCE;
        MessageBuilder arrayBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        arrayBuilder.mergeFrom(defaultInstance);
        if (arrayBuilder == null) {
            arrayBuilder.copyOnWrite();
            throw new NullPointerException();
        }
        // The writable copy comes first, so setArray changes this builder's own instance.
        message.copyOnWrite();
        ElementMessage.setArray((ElementMessage) message.instance, arrayBuilder);
    }
}
