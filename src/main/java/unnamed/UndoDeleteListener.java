package unnamed;

import com.google.android.apps.photos.scanner.pager.UndoableDelete;

public final class UndoDeleteListener implements ExportCallback {
    private UndoableDelete undoableDelete;

    public UndoDeleteListener(UndoableDelete undoableDelete) {
        this.undoableDelete = undoableDelete;
    }

    @Override
    public final void onResult(ExportResult result) {
        UndoableDelete undoableDelete = this.undoableDelete;
        // A null or failed result does nothing, and onUndo runs only when a listener is
        // set. undoableDelete must be non-null, which the no-argument constructor does not
        // provide.
        if (result != null && !result.isError() && undoableDelete.listener != null) {
            undoableDelete.listener.onUndo();
        }
    }

    UndoDeleteListener() {
    }

}
