/*
 * Stores one finished capture as a row in the capture table plus two JPEG files, the original
 * frame and the rectified scan. The row is inserted as DIRTY first, then both files are written,
 * and only then is the row switched to READY and observers of ScannerContentUris.ALL_URI notified,
 * so a row reaches READY only after both saves reported success. Whatever the outcome, both
 * bitmaps are recycled and the Session reference taken by the submitting task is released.
 */
package com.google.android.apps.photos.scanner.home;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.google.android.apps.photos.scanner.vision.Session;

import java.util.UUID;

import unnamed.CaptureStore;
import unnamed.CaptureStatus;
import unnamed.ScannerDatabaseHelper;
import unnamed.MetricEvent;
import unnamed.ImageUtils;
import unnamed.ScannerContentUris;
import unnamed.Primes;
import unnamed.TimeMark;
import unnamed.BaseTask;
import unnamed.ExportResult;
import unnamed.ComponentLocator;
import unnamed.CaptureParams;
import unnamed.ParamsCodec;

final class CameraFragment$InsertCaptureTask extends BaseTask {
    private Bitmap originalBitmap;
    private CaptureParams resultParams;
    private Bitmap rectifiedBitmap;
    private long captureTimeMillis;

    public CameraFragment$InsertCaptureTask(final Bitmap originalBitmap, final CaptureParams resultParams, final Bitmap rectifiedBitmap, final long captureTimeMillis) {
        super("InsertCaptureTask", (byte) 0);
        this.originalBitmap = originalBitmap;
        this.resultParams = resultParams;
        this.rectifiedBitmap = rectifiedBitmap;
        this.captureTimeMillis = captureTimeMillis;
    }

    @Override
    protected final ExportResult execute(final Context context) {
        boolean b = false;
        final Primes primes = (Primes) ComponentLocator.get(context, (Class) Primes.class);
        final TimeMark startingTime = primes.getTimer();
        final CaptureStore captureStore = (CaptureStore)ComponentLocator.get(context.getApplicationContext(), (Class)CaptureStore.class);
        final Bitmap originalBitmap = this.originalBitmap;
        final CaptureParams resultParams = this.resultParams;
        final Bitmap rectifiedBitmap = this.rectifiedBitmap;
        final long captureTimeMillis = this.captureTimeMillis;
        final String string = UUID.randomUUID().toString();
        // The rectified file is named captureTimeMillis, a dash, the UUID and .jpg, e.g.
        // 1700-<uuid>.jpg; the original gets the same name with a leading underscore,
        // _1700-<uuid>.jpg, so each pair shares one key.
        final String resultFilename = new StringBuilder(String.valueOf(string).length() + 25).append(captureTimeMillis).append("-").append(string).append(".jpg").toString();
        final String s = "_" + resultFilename;
        final SQLiteDatabase writableDatabase = ((ScannerDatabaseHelper)ComponentLocator.get(captureStore.context, (Class)ScannerDatabaseHelper.class)).getWritableDatabase();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("original_filename", s);
        contentValues.put("original_result_params", ParamsCodec.encode(resultParams));
        contentValues.put("result_filename", resultFilename);
        contentValues.put("status", CaptureStatus.DIRTY.value);
        contentValues.put("timestamp_ms", captureTimeMillis);
        // SQLiteDatabase.insert returns -1 on failure, and a failed insert then skips both file
        // writes.
        final long insert = writableDatabase.insert("capture", (String)null, contentValues);
        // The && chain short-circuits: if the original JPEG fails to save, the rectified one is
        // not attempted and the row stays DIRTY.
        if (insert != -1L && ImageUtils.saveJpegToInternalStorage(captureStore.context, originalBitmap, s) && ImageUtils.saveJpegToInternalStorage(captureStore.context, rectifiedBitmap, resultFilename)) {
            final String[] array = { String.valueOf(insert) };
            // The same ContentValues is reused, so the update rewrites every column with the same
            // values and changes only status.
            contentValues.put("status", CaptureStatus.READY.value);
            // Anything other than exactly one updated row counts as failure, and no change
            // notification is sent.
            if (writableDatabase.update("capture", contentValues, "_id = ?", array) != 1) {
                b = false;
            } else {
                captureStore.context.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
                b = true;
            }
        } else {
            b = false;
        }
        primes.recordWithMetric(startingTime, MetricEvent.CAMERA_SAVE_RESULT.eventName);
        // Recycled on every path, failures included, so a caller must not use either bitmap after
        // submitting this task.
        this.originalBitmap.recycle();
        this.rectifiedBitmap.recycle();
        // Releases the reference acquired by BackgroundProcessTask or
        // QuickScanBackgroundProcessTask before they queued this task.
        Session.releaseRef();
        return new ExportResult(b);
    }
}
