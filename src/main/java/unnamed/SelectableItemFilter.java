/*
 * Predicate deciding whether a SelectableItem passes a filter.
 */
package unnamed;

interface SelectableItemFilter {
   boolean test(SelectableItem item);
}
