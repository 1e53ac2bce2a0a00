package unnamed;

import com.google.android.apps.photos.scanner.pager.UndoableDelete;

/**
 * Re-checks an undoable delete when run, either reshowing its undo bar or timing it out.
 */
public final class UndoCountdown implements Runnable {
    private UndoableDelete delete;

    public UndoCountdown(UndoableDelete delete) {
        this.delete = delete;
    }

    @Override
    public final void run() {
        // A dismissed delete is left alone, so a late run changes nothing.
        if (!this.delete.dismissed) {
            // Show the undo bar again for the time left, or dismiss it once the time is up.
            long timeRemainingMs = this.delete.undoEndTime - this.delete.captureStore.currentTime();
            if (timeRemainingMs > 0) {
                this.delete.showUndoSnackbar(this.delete.undoableCaptures, (int) timeRemainingMs);
            } else {
                this.delete.onUndoDismissed(DismissReason.TIMEOUT);
            }
        }
    }
}
