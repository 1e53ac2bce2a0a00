/*
 * Builds a LongMessage with presence bit 1 set and value 0, then attaches it to the element
 * through setLong after taking a writable copy of message.
 */
package unnamed;

final class LongApplier extends AbstractOperation {
    LongApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = LongMessage.defaultInstance;
        MessageBuilder longBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        longBuilder.mergeFrom(defaultInstance);
        longBuilder.copyOnWrite();
        LongMessage longMessage = (LongMessage) longBuilder.instance;
        longMessage.bitField0 |= 1;
        longMessage.value = 0L;
        message.copyOnWrite();
        ElementMessage.setLong((ElementMessage) message.instance, longBuilder);
    }
}
