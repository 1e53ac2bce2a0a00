/*
 * Lets an item expose another FragmentInfo linked to it; SelectionManager follows these links to
 * find the innermost item.
 */
package unnamed;

public interface Linkable {

   FragmentInfo getLinkedItem();
}
