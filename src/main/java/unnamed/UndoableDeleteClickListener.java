/*
 * Click handler that tells the delete's listener, if there is one, that a delete was requested,
 * then queues a captures task for the stored captures with MARK_CAPTURES_READY on the delete's
 * task manager.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photos.scanner.pager.UndoableDelete;
import com.google.android.apps.photos.scanner.pager.UndoableDelete$CapturesTask;

import java.util.List;

public final class UndoableDeleteClickListener implements View.OnClickListener {
    private UndoableDelete delete;
    private List captures;

    public UndoableDeleteClickListener(UndoableDelete delete, List captures) {
        this.delete = delete;
        this.captures = captures;
    }

    @Override
    public final void onClick(View v) {
        // The listener is optional; a null listener skips only the notification, not the task.
        if (this.delete.listener != null) {
            this.delete.listener.onDeleteRequested();
        }
        this.delete.taskManager.execute(new UndoableDelete$CapturesTask(this.captures, CaptureState.MARK_CAPTURES_READY));
    }
}
