/*
 * A third handler that does nothing with its context or either builder.
 */
package unnamed;

final class NoOpOperationC extends AbstractOperation {
    NoOpOperationC() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
    }
}
