/*
 * Manages an undoable delete of captures across the activity lifecycle. setUndoableCaptures stores
 * the pending list and runs the mark-dirty task. Listeners registered in onAttach receive the
 * results of the mark-ready and mark-dirty tasks, so onAttach must run before any task starts. The
 * pending list and undo deadline are saved to and restored from the instance state bundle, and
 * onResume posts a countdown while a delete is still pending. When the snackbar is dismissed for
 * any reason other than its action or retention, the dirty captures are deleted for good.
 */
package com.google.android.apps.photos.scanner.pager;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.CaptureCache;
import unnamed.CaptureListCallback;
import unnamed.CaptureState;
import unnamed.ComponentLocator;
import unnamed.CreateListener;
import unnamed.DismissReason;
import unnamed.DisplayUtils;
import unnamed.BaseActivity;
import unnamed.ObserverDispatcher;
import unnamed.Observer;
import unnamed.ResumeListener;
import unnamed.StopObserver;
import unnamed.SnackbarButton;
import unnamed.SnackbarCallback;
import unnamed.SnackbarHost;
import unnamed.SnackbarSpec;
import unnamed.SnackbarSpecBuilder;
import unnamed.StateSaver;
import unnamed.TaskManager;
import unnamed.TransitionCompat;
import unnamed.UndoCountdown;
import unnamed.UndoDeleteListener;
import unnamed.UndoableDeleteCallbacks;
import unnamed.UndoableDeleteClickListener;
import unnamed.ViewLifecycle;

public class UndoableDelete implements CreateListener, ResumeListener, StateSaver, SnackbarCallback, ViewLifecycle, Observer, StopObserver {
    /**
     * Receives onDeleteComplete when a new pending list is set; it may be null.
     */
    public UndoableDeleteCallbacks listener;
    public boolean dismissed;
    public CaptureCache captureStore;
    public long undoEndTime;
    public TaskManager taskManager;
    /**
     * Captures awaiting the final delete, or null when no undo is pending; null also skips saving
     * state and the resume countdown.
     */
    public List undoableCaptures = null;
    private SnackbarHost dialogHost;
    private BaseActivity hostContext;

    public UndoableDelete(BaseActivity activity, ObserverDispatcher lifecycle) {
        this.hostContext = activity;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onUndoDismissed(int i) {
        // An action dismissal changes nothing here. A retained dismissal clears the pending state
        // without deleting anything. Any other reason deletes the dirty captures and then clears
        // the state.
        if (i != DismissReason.ACTION) {
            if (i != DismissReason.RETAINED) {
                this.taskManager.execute(new UndoableDelete$CapturesTask(this.undoableCaptures, CaptureState.DELETE_DIRTY_CAPTURES));
            }
            this.undoableCaptures = null;
            this.undoEndTime = 0;
        }
    }

    @Override
    public final void onAttach(Context context, ComponentLocator componentContainer, Bundle bundle) {
        // Listeners are registered by task name so that mark-ready and mark-dirty results come
        // back here. Delete results have no listener.
        this.taskManager = ((TaskManager) componentContainer.lookup(TaskManager.class)).addListener((String) UndoableDelete$CapturesTask.TASK_NAMES.get(CaptureState.MARK_CAPTURES_READY), new UndoDeleteListener(this)).addListener((String) UndoableDelete$CapturesTask.TASK_NAMES.get(CaptureState.MARK_CAPTURES_DIRTY), new CaptureListCallback(this));
        this.captureStore = (CaptureCache) componentContainer.lookup(CaptureCache.class);
        this.dialogHost = (SnackbarHost) componentContainer.lookup(SnackbarHost.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // This runs only on recreation; the keys match the ones written in saveState.
        if (bundle != null) {
            this.undoableCaptures = bundle.getParcelableArrayList("last_undoable_delete_captures");
            this.undoEndTime = bundle.getLong("last_undoable_delete_end_time");
        }
    }

    @Override
    public final void onResume() {
        if (this.undoableCaptures != null) {
            DisplayUtils.postOnMainThread(new UndoCountdown(this));
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Nothing is written when no undo is pending, so a later restore leaves the list null and
        // the end time 0.
        if (this.undoableCaptures != null) {
            bundle.putParcelableArrayList("last_undoable_delete_captures", new ArrayList(this.undoableCaptures));
            bundle.putLong("last_undoable_delete_end_time", this.undoEndTime);
        }
    }

    @Override
    public final void onStop() {
        // Only sets the flag; nothing shown here resets it.
        this.dismissed = true;
    }

    public final void setUndoableCaptures(List captureList) {
        this.undoableCaptures = captureList;
        // The listener is notified before the mark-dirty task is queued.
        if (this.listener != null) {
            this.listener.onDeleteComplete();
        }
        this.taskManager.execute(new UndoableDelete$CapturesTask(captureList, CaptureState.MARK_CAPTURES_DIRTY));
    }

    public final void showUndoSnackbar(List captureList, int i) {
        // A non-positive duration shows nothing. The message uses the singular string for one
        // capture and the plural string otherwise.
        if (i > 0) {
            String string = captureList.size() == 1 ? this.hostContext.getString(2131689712) : this.hostContext.getString(2131689713);
            SnackbarSpecBuilder builder = new SnackbarSpecBuilder(this.dialogHost);
            builder.duration = i;
            builder.message = string;
            builder.callback = (SnackbarCallback) TransitionCompat.checkNotNull(this);
            String actionText = this.hostContext.getString(2131689714);
            // The undo button's click listener holds this list, so it can act on the same
            // captures.
            UndoableDeleteClickListener clickListener = new UndoableDeleteClickListener(this, captureList);
            // Only a single action button is allowed.
            boolean noButtons = builder.buttons.size() <= 0;
            Object[] args = {1};
            if (!noButtons) {
                throw new IllegalStateException(TransitionCompat.format("You can only add %s buttons.", args));
            }
            builder.buttons.add(new SnackbarButton(actionText, clickListener));
            this.dialogHost.show(new SnackbarSpec(builder));
        }
    }
}
