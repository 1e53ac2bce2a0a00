/*
 * Copies the AndroidIntentMessage from an AndroidIntentWrapper context into the element being
 * built, throws NullPointerException for a null message, and sets presence bit 0x80000.
 */
package unnamed;

final class AndroidIntentApplier extends AbstractOperation {
    AndroidIntentApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        AndroidIntentMessage androidIntent = ((AndroidIntentWrapper) messageContext).intent;
        // copyOnWrite runs before message.instance is read, so the field write goes to a writable
        // instance.
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (androidIntent == null) {
            throw new NullPointerException();
        }
        element.androidIntent = androidIntent;
        element.bitField0 |= 0x80000;
    }
}
