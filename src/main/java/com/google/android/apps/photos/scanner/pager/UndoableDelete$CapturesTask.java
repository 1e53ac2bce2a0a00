/*
 * Background task that applies one of three operations to a list of captures: setting their status
 * to ready, marking them dirty, or deleting dirty captures. The static map gives each operation a
 * task name, which the constructor passes to the base task and which UndoableDelete uses to
 * register result listeners. execute counts how many captures the operation changed and notifies
 * observers of the scanner content URI. It reports success when at least one capture changed and
 * attaches the submitted list to the result.
 */
package com.google.android.apps.photos.scanner.pager;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseTask;
import unnamed.Capture;
import unnamed.CaptureState;
import unnamed.CaptureStatus;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.DisplayUtils;
import unnamed.ExportResult;
import unnamed.ReadOnlyMap;
import unnamed.ReadOnlyMaps;
import unnamed.RotationEvent;
import unnamed.ScannerContentUris;
import unnamed.ScannerDatabaseHelper;
import unnamed.UserEventDispatcher;

public class UndoableDelete$CapturesTask extends BaseTask {
    /**
     * Maps each of the three handled CaptureState values to its task name.
     */
    public static final ReadOnlyMap TASK_NAMES;
    private List captures;
    private CaptureState taskType;

    static {
        CaptureState ready = CaptureState.MARK_CAPTURES_READY;
        CaptureState dirty = CaptureState.MARK_CAPTURES_DIRTY;
        CaptureState delete = CaptureState.DELETE_DIRTY_CAPTURES;
        DisplayUtils.checkEntryNotNull(ready, "MarkCapturesReadyTask");
        DisplayUtils.checkEntryNotNull(dirty, "MarkCapturesDirtyTask");
        DisplayUtils.checkEntryNotNull(delete, "DeleteDirtyCapturesTask");
        TASK_NAMES = ReadOnlyMaps.create(3, new Object[]{ready, "MarkCapturesReadyTask", dirty, "MarkCapturesDirtyTask", delete, "DeleteDirtyCapturesTask"});
    }

    public UndoableDelete$CapturesTask(List list, CaptureState captureState) {
        super((String) TASK_NAMES.get(captureState), (byte) 0);
        this.captures = list;
        this.taskType = captureState;
    }

    @Override
    protected final ExportResult execute(Context context) {
        int count = 0;
        int index;
        // Ready: a direct SQL update on the capture table sets the status by row id. A capture is
        // counted only when exactly one row changed.
        if (this.taskType == CaptureState.MARK_CAPTURES_READY) {
            for (index = 0; index < this.captures.size(); index++) {
                CaptureStore captureStore = (CaptureStore) ComponentLocator.get(context.getApplicationContext(), CaptureStore.class);
                Capture capture = (Capture) this.captures.get(index);
                SQLiteDatabase writableDatabase = ((ScannerDatabaseHelper) ComponentLocator.get(captureStore.context, ScannerDatabaseHelper.class)).getWritableDatabase();
                String[] whereArgs = {String.valueOf((long) capture.id)};
                ContentValues values = new ContentValues();
                values.put("status", Integer.valueOf(CaptureStatus.READY.value));
                count = writableDatabase.update("capture", values, "_id = ?", whereArgs) == 1 ? count + 1 : count;
            }
        } else if (this.taskType == CaptureState.MARK_CAPTURES_DIRTY) {
            // Dirty and delete go through CaptureStore, counting each capture for which the store
            // returns true.
            for (index = 0; index < this.captures.size(); index++) {
                count = ((CaptureStore) ComponentLocator.get(context.getApplicationContext(), CaptureStore.class)).markDirty((Capture) this.captures.get(index)) ? count + 1 : count;
            }
        } else if (this.taskType == CaptureState.DELETE_DIRTY_CAPTURES) {
            // After the deletions, the number removed is also dispatched as a user event.
            for (index = 0; index < this.captures.size(); index++) {
                count = ((CaptureStore) ComponentLocator.get(context.getApplicationContext(), CaptureStore.class)).deleteCapture((Capture)
 this.captures.get(index)) ? count + 1 : count;
            }
            ((UserEventDispatcher) ComponentLocator.get(context, UserEventDispatcher.class)).dispatch(context, new RotationEvent(count));
        }
        // Observers are notified for every task type, even when nothing changed.
        context.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
        // Example: 3 captures with 2 successful updates gives a successful result. The list is
        // copied into the extras so the listener receives exactly the captures that were
        // submitted.
        ExportResult exportResult = new ExportResult(count != 0);
        exportResult.getExtras().putParcelableArrayList("captures_task_captures", new ArrayList(this.captures));
        return exportResult;
    }
}
