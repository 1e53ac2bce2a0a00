/*
 * Builds a ListMessage whose values list holds the single long 0 and attaches it to the element
 * through setList.
 */
package unnamed;

final class ListApplier extends AbstractOperation {
    ListApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        LiteMessage defaultInstance = ListMessage.defaultInstance;
        MessageBuilder listBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        listBuilder.mergeFrom(defaultInstance);
        listBuilder.copyOnWrite();
        ListMessage list = (ListMessage) listBuilder.instance;
        // Grow the list into a mutable copy before adding to it
        if (!list.values.isModifiable()) {
            LongList values = list.values;
            int size = values.size();
            // The new capacity is twice the current size, or 10 when the list is empty. The
            // default instance's list is empty, so the copy gets capacity 10 and then holds just
            // 0L.
            list.values = values.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        list.values.addLong(0L);
        message.copyOnWrite();
        ElementMessage.setList((ElementMessage) message.instance, listBuilder);
    }
}
