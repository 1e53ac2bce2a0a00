/*
 * Builds a SizeMessage holding the number of SizeType.forNumber(0) with presence bit 2, then
 * stores the built message on the element being built and sets the element's bit 0x4000.
 */
package unnamed;

final class SizeApplier extends AbstractOperation {
    SizeApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = SizeMessage.defaultInstance;
        MessageBuilder sizeBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        sizeBuilder.mergeFrom(defaultInstance);
        SizeType sizeType = SizeType.forNumber(0);
        sizeBuilder.copyOnWrite();
        SizeMessage size = (SizeMessage) sizeBuilder.instance;
        // A null SizeType is rejected before any field of size is written.
        if (sizeType == null) {
            throw new NullPointerException();
        }
        size.bitField0 |= 2;
        size.value = sizeType.number;
        // build() completes before message is copied, so message is untouched if building fails.
        SizeMessage built = (SizeMessage) sizeBuilder.build();
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (built == null) {
            throw new NullPointerException();
        }
        element.size = built;
        element.bitField0 |= 0x4000;
    }
}
