/*
 * Copies the ExtraMessage from an ExtraWrapper context into the element being built, throws
 * NullPointerException for a null message, and sets presence bit 0x400.
 */
package unnamed;

final class ExtraApplier extends AbstractOperation {
    ExtraApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        ExtraMessage extra = ((ExtraWrapper) messageContext).intent;
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (extra == null) {
            throw new NullPointerException();
        }
        element.extra = extra;
        element.bitField0 |= 0x400;
    }
}
