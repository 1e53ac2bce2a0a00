/*
 * Reacts to the result of an export task on behalf of one UndoableDelete. The pending change is
 * committed through the listener first, then a successful result decides whether an undo deadline
 * is set or reset to zero.
 */
package unnamed;

import com.google.android.apps.photos.scanner.pager.UndoableDelete;

import java.util.List;

public final class CaptureListCallback implements ExportCallback {

    private UndoableDelete undoableDelete;

    public CaptureListCallback(UndoableDelete undoableDelete) {
        this.undoableDelete = undoableDelete;
    }

    @Override
    public final void onResult(ExportResult exportResult) {
        UndoableDelete undoableDelete = this.undoableDelete;
        // onCommit runs for every non-null result, errors included, before the error check.
        if (exportResult != null) {
            if (undoableDelete.listener != null) {
                undoableDelete.listener.onCommit();
            }
            if (!exportResult.isError()) {
                List captures = exportResult.getExtras().getParcelableArrayList("captures_task_captures");
                List current = undoableDelete.undoableCaptures;
                // Undo is only offered while the returned captures match the current ones.
                boolean unchanged = false;
                // Sizes are compared first so the index loop never reads past the shorter list;
                // for example, 3 returned captures against 2 current ones go straight to the else
                // branch.
                if (captures.size() == current.size()) {
                    unchanged = true;
                    for (int i = 0; i < captures.size(); i++) {
                        if (!((Capture) captures.get(i)).equals(current.get(i))) {
                            unchanged = false;
                            break;
                        }
                    }
                }
                if (unchanged) {
                    undoableDelete.showUndoSnackbar(captures, 5000);
                    // The deadline is the store's current time plus the same 5000 passed to the
                    // snackbar, so a current time of 120000 gives 125000.
                    undoableDelete.undoEndTime = undoableDelete.captureStore.currentTime() + 5000L;
                } else {
                    undoableDelete.undoEndTime = 0L;
                }
            }
        }
    }

    CaptureListCallback() {
    }
}
