/*
 * Starts a FilterMessage builder from the default instance and passes it to
 * ElementMessage.setFilter on the element being built, after taking a writable copy of message.
 */
package unnamed;

final class FilterApplier extends AbstractOperation {
    FilterApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = FilterMessage.defaultInstance;
        MessageBuilder filterBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        filterBuilder.mergeFrom(defaultInstance);
        if (filterBuilder == null) {
            filterBuilder.copyOnWrite();
            throw new NullPointerException();
        }
        // The writable copy comes first, so setFilter changes this builder's own instance.
        message.copyOnWrite();
        ElementMessage.setFilter((ElementMessage) message.instance, filterBuilder);
    }
}
