/*
 * Handler whose applyOperation leaves the context, parent and message untouched.
 */
package unnamed;

final class NoOpOperation extends AbstractOperation {
    NoOpOperation() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
    }
}
