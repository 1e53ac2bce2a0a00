/*
 * Ignores the context and the element builder and only calls finish() on the parent builder.
 */
package unnamed;

final class FinishOperation extends AbstractOperation {
    FinishOperation() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        parent.finish();
    }
}
