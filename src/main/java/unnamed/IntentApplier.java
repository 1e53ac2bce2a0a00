/*
 * Copies the IntentMessage from an IntentWrapper context into the element being built, throws
 * NullPointerException for a null message, and sets presence bit 0x100.
 */
package unnamed;

final class IntentApplier extends AbstractOperation {
    IntentApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        IntentMessage intent = ((IntentWrapper) messageContext).intent;
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (intent == null) {
            throw new NullPointerException();
        }
        element.intent = intent;
        element.bitField0 |= 0x100;
    }
}
