/*
 * Declares a single boolean query for pending changes.
 */
package unnamed;

public interface ChangeTracker {
    boolean hasPendingChanges();
}
