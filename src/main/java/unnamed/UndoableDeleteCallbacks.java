/*
 * Callbacks for an undoable delete: requested, undone, committed and completed.
 */
package unnamed;

public interface UndoableDeleteCallbacks {
    void onCommit();

    void onDeleteComplete();

    void onDeleteRequested();

    void onUndo();
}
