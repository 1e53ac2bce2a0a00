/*
 * Fills a ListsMessage builder started from the default instance and attaches it to the element
 * through setLists. An emptiness test picks the path: one path appends to intList, the other
 * appends to listA and then to listB. Every value passes TransitionCompat.checkNotNull before it
 * is added.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class ListsApplier extends AbstractOperation {
    ListsApplier() {
    }

    @Override
    final void applyOperation(VisualElement messageContext, MessageBuilder parent, MessageBuilder message) {
        // Capacity used when a list being made modifiable is still empty.
        int defaultCapacity = 10;
        LiteMessage defaultInstance = ListsMessage.defaultInstance;
        MessageBuilder listsBuilder = (MessageBuilder) defaultInstance.dynamicMethod(ExecutionMode.NEW_BUILDER, null, null);
        listsBuilder.mergeFrom(defaultInstance);
        if (!((List) null).isEmpty()) {
            // copyOnWrite runs before each read of listsBuilder.instance, so the additions go to
            // the builder's own writable message.
            listsBuilder.copyOnWrite();
            ListsMessage lists = (ListsMessage) listsBuilder.instance;
            if (!lists.intList.isModifiable()) {
                IntList intList = lists.intList;
                int size = intList.size();
                // A read-only list is replaced by a mutable copy sized at twice its length, or 10
                // if it is empty; for example, a list of 3 gets capacity 6.
                lists.intList = intList.mutableCopyWithCapacity(size != 0 ? size << 1 : defaultCapacity);
            }
            Collection intValues = lists.intList;
            TransitionCompat.checkNotNull(null);
            for (Iterator iterator = ((Iterable) null).iterator(); iterator.hasNext();) {
                Object value = iterator.next();
                TransitionCompat.checkNotNull(value);
                intValues.add(value);
            }
        } else {
            listsBuilder.copyOnWrite();
            ListsMessage lists = (ListsMessage) listsBuilder.instance;
            if (!lists.listA.isModifiable()) {
                MessageList listA = lists.listA;
                int size = listA.size();
                lists.listA = listA.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            }
            Collection valuesA = lists.listA;
            TransitionCompat.checkNotNull(null);
            for (Iterator iteratorA = ((Iterable) null).iterator(); iteratorA.hasNext();) {
                Object value = iteratorA.next();
                TransitionCompat.checkNotNull(value);
                valuesA.add(value);
            }
            // Fetches the instance again after a fresh copyOnWrite instead of reusing the earlier
            // reference.
            listsBuilder.copyOnWrite();
            ListsMessage listsB = (ListsMessage) listsBuilder.instance;
            if (!listsB.listB.isModifiable()) {
                MessageList listB = listsB.listB;
                int size = listB.size();
                listsB.listB = listB.mutableCopyWithCapacity(size != 0 ? size << 1 : defaultCapacity);
            }
            Collection valuesB = listsB.listB;
            TransitionCompat.checkNotNull(null);
            for (Iterator iteratorB = ((Iterable) null).iterator(); iteratorB.hasNext();) {
                Object value = iteratorB.next();
                TransitionCompat.checkNotNull(value);
                valuesB.add(value);
            }
        }
        // The element builder gets its own writable copy before setLists stores the lists builder
        // in it.
        message.copyOnWrite();
        ElementMessage.setLists((ElementMessage) message.instance, listsBuilder);
    }
}
