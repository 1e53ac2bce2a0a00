/*
 * Finishes a deglare capture in the background: it merges the frames held by a Session, takes the
 * merged bitmap, detects and rectifies the document with Scanner.scan, and hands both bitmaps to
 * InsertCaptureTask for storage. A Session reference is taken with Session.acquire at the start.
 * Each failure path drops it with Session.releaseRef, while the success path leaves it for
 * InsertCaptureTask to release after saving. When debug saving is on, the debug frames and a copy
 * of the result go to SaveDebugImagesTask.
 */
package com.google.android.apps.photos.scanner.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.photos.scanner.vision.Scanner;
import com.google.android.apps.photos.scanner.vision.Scanner$Result;
import com.google.android.apps.photos.scanner.vision.Session;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.ToastRunnable2;
import unnamed.MetricEvent;
import unnamed.Primes;
import unnamed.TimeMark;
import unnamed.BaseTask;
import unnamed.TaskManager;
import unnamed.ExportResult;
import unnamed.ComponentLocator;
import unnamed.CaptureParams;
import unnamed.EqualityUtil;

public class CameraFragment$BackgroundProcessTask extends BaseTask {
    /**
     * Shared by every instance and returned from getExecutor, so queued merges run one after
     * another rather than in parallel.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();
    private Session session;
    /**
     * When true and a merged bitmap exists, the session's debug frames and a copy of the result
     * are written out by SaveDebugImagesTask.
     */
    private boolean saveDebugImages;

    public CameraFragment$BackgroundProcessTask(final Session session, final boolean saveDebugImages) {
        super("BackgroundProcessTask", (byte) 0);
        this.session = session;
        this.saveDebugImages = saveDebugImages;
    }

    @Override
    protected final ExportResult execute(final Context context) {
        ExportResult result = null;
        final Primes primes = (Primes) ComponentLocator.get(context, (Class) Primes.class);
        final TimeMark startingTime = primes.getTimer();
        Session.acquire();
        final boolean process = this.session.process();

        // The merge time is recorded under CAMERA_MERGE_IMAGE whether or not the merge succeeded.
        primes.recordWithMetric(startingTime, MetricEvent.CAMERA_MERGE_IMAGE.eventName);
        // A failed merge returns without a bitmap, and the reference taken above is released here
        // because no InsertCaptureTask will run.
        if (!process) {
            Session.releaseRef();
            result = ExportResult.failure();
        }
        else {
            final TimeMark restart = primes.getTimer();
            final Bitmap capturedBitmap = this.session.getCapturedBitmap();

            primes.recordWithMetric(restart, MetricEvent.CAMERA_GET_RESULT_IMAGE.eventName);
            if (this.saveDebugImages && capturedBitmap != null) {
                final Bitmap[] debugBitmaps = this.session.getDebugBitmaps();
                // The copy gives the debug task its own bitmap to recycle, since capturedBitmap is
                // later recycled here on failure or by InsertCaptureTask on success.
                final Bitmap copy = capturedBitmap.copy(capturedBitmap.getConfig(), true);
                final CameraFragment$SaveDebugImagesTask saveDebugImagesTask = new CameraFragment$SaveDebugImagesTask(debugBitmaps, copy);
                TaskManager.submit(context.getApplicationContext(), saveDebugImagesTask);
            }
            // The session is released once the bitmap has been fetched; from here on only
            // capturedBitmap is used.
            this.session.release();
            if (capturedBitmap == null) {
                Session.releaseRef();
                result = ExportResult.failure();
            }
            else {
                // Four x,y corner pairs spanning -1 to 1 on both axes, passed as the starting quad
                // for detection.
                final float[] corners = { -1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, -1.0f };
                final Scanner$Result scan = Scanner.scan(capturedBitmap, corners, false, true);
                // Detection counts as failed on a negative status or when the result lacks exactly
                // eight corner values, that is four x,y pairs.
                if (scan.status < 0 || scan.corner == null || scan.corner.length != 8) {
                    // The toast is posted to the main looper because this method runs on the
                    // background executor.
                    new Handler(Looper.getMainLooper()).post((Runnable)new ToastRunnable2(context));
                    capturedBitmap.recycle();
                    Session.releaseRef();
                    result = ExportResult.failure();
                }
                else {
                    final Bitmap rectifiedBitmap = scan.rectifiedBitmap;
                    if (rectifiedBitmap == null) {
                        new Handler(Looper.getMainLooper()).post((Runnable)new ToastRunnable2(context));
                        capturedBitmap.recycle();
                        Session.releaseRef();
                        result = ExportResult.failure();
                    }
                    else {
                        final CaptureParams captureParams = new CaptureParams();
                        // Multiplying by 1.0f forces float division: a 1200x800 result gives 1.5,
                        // where integer division would give 1.
                        captureParams.aspectRatio = 1.0f * rectifiedBitmap.getWidth() / rectifiedBitmap.getHeight();
                        // Cloned so normalizeCorners changes a private copy, not the array held by
                        // the scan result.
                        captureParams.corners = scan.corner.clone();
                        EqualityUtil.normalizeCorners(captureParams.corners);
                        final int orientation = scan.orientation;
                        // A zero orientation leaves the CaptureParams default untouched.
                        if (orientation != 0) {
                            captureParams.orientation = orientation;
                        }
                        // Both bitmaps and the Session reference pass to InsertCaptureTask, which
                        // recycles and releases them after writing; success here only means the
                        // insert was queued.
                        TaskManager.submit(context, new CameraFragment$InsertCaptureTask(capturedBitmap, captureParams, rectifiedBitmap, System.currentTimeMillis()));
                        result = ExportResult.success();
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected final Executor getExecutor() {
        return CameraFragment$BackgroundProcessTask.executor;
    }
}
