/*
 * Copies the ReferrerMessage from a ReferrerWrapper context into the element being built, throws
 * NullPointerException for a null message, and sets presence bit 0x200.
 */
package unnamed;

final class ReferrerApplier extends AbstractOperation {
    ReferrerApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        ReferrerMessage referrer = ((ReferrerWrapper) messageContext).intent;
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (referrer == null) {
            throw new NullPointerException();
        }
        element.referrer = referrer;
        element.bitField0 |= 0x200;
    }
}
