/*
 * Counts the capture rows whose status matches CaptureSchema.readyStatusArgs and returns that
 * count as a successful task result. The store comes from the given context and the database
 * helper from the store's context. The count goes into the result extras under
 * number_of_ready_captures_extra.
 */
package com.google.android.apps.photos.scanner.home;

import android.content.Context;
import android.database.DatabaseUtils;

import unnamed.BaseTask;
import unnamed.CaptureSchema;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.ExportResult;
import unnamed.ScannerDatabaseHelper;

public final class GalleryButtonFragment$CameraToOneUpCountCapturesTask extends BaseTask {
    public GalleryButtonFragment$CameraToOneUpCountCapturesTask() {
        // TaskManager listeners subscribe by this name, as GalleryButtonFragment does in its
        // onCreate.
        super("CameraToOneUpCountCapturesTask", (byte) 0);
    }

    @Override
    protected final ExportResult execute(Context context) {
        CaptureStore captureStore = (CaptureStore) ComponentLocator.lookup(context, CaptureStore.class);
        ScannerDatabaseHelper helper = (ScannerDatabaseHelper) ComponentLocator.lookup(captureStore.context, ScannerDatabaseHelper.class);
        long count = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "capture", "status = ?", CaptureSchema.readyStatusArgs);
        ExportResult result = ExportResult.success();
        result.getExtras().putLong("number_of_ready_captures_extra", count);
        return result;
    }
}
