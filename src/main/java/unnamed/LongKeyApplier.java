/*
 * Copies the ShareMessage from a ShareWrapper context into the element being built, throws
 * NullPointerException for a null message, and sets presence bit 0x400000.
 */
package unnamed;

final class LongKeyApplier extends AbstractOperation {
    LongKeyApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        ShareMessage share = ((ShareWrapper) messageContext).intent;
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (share == null) {
            throw new NullPointerException();
        }
        element.share = share;
        element.bitField0 |= 0x400000;
    }
}
