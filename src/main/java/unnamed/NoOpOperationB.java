/*
 * A second handler that does nothing with its context or either builder.
 */
package unnamed;

final class NoOpOperationB extends AbstractOperation {
    NoOpOperationB() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
    }
}
