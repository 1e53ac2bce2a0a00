/*
 * Copies the ClassMessage from a ClassWrapper context into the element under construction, throws
 * NullPointerException for a null message, and sets presence bit 1.
 */
package unnamed;

final class ClassWrapperApplier extends AbstractOperation {
    ClassWrapperApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        // The cast requires the context to be a ClassWrapper.
        ClassMessage classMessage = ((ClassWrapper) messageContext).intent;
        message.copyOnWrite();
        ElementMessage element = (ElementMessage) message.instance;
        if (classMessage == null) {
            throw new NullPointerException();
        }
        element.classMessage = classMessage;
        element.bitField0 |= 1;
    }
}
