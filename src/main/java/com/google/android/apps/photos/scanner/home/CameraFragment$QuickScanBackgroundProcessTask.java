/*
 * Handles a quick-scan capture in the background: it detects and rectifies the document in a
 * single bitmap with Scanner.scan and queues InsertCaptureTask to store it, without the
 * multi-frame merge of BackgroundProcessTask. A Session reference is acquired at the start;
 * failure paths release it, while on success InsertCaptureTask releases it and recycles both
 * bitmaps.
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
import unnamed.BaseTask;
import unnamed.TaskManager;
import unnamed.ExportResult;
import unnamed.CaptureParams;
import unnamed.EqualityUtil;

class CameraFragment$QuickScanBackgroundProcessTask extends BaseTask {
    /**
     * Separate from the executor of BackgroundProcessTask, so quick scans run one at a time among
     * themselves but can overlap a deglare merge.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();
    private Bitmap bitmap;

    public CameraFragment$QuickScanBackgroundProcessTask(final Bitmap bitmap) {
        super("QuickScanBackgroundProcessTask", (byte) 0);
        this.bitmap = bitmap;
    }

    @Override
    protected final ExportResult execute(final Context context) {
        ExportResult result = null;
        Session.acquire();
        // A null bitmap fails at once; the reference is still released to balance the acquire
        // above.
        if (this.bitmap == null) {
            Session.releaseRef();
            result = ExportResult.failure();
        }
        else {
            final float[] corners = { -1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f, 1.0f, -1.0f };
            // Same starting quad and result checks as BackgroundProcessTask, except that the third
            // argument is true here.
            final Scanner$Result scan = Scanner.scan(this.bitmap, corners, true, true);
            if (scan.status < 0 || scan.corner == null || scan.corner.length != 8) {
                new Handler(Looper.getMainLooper()).post((Runnable)new ToastRunnable2(context));
                // On failure this task recycles the bitmap it was given; on success
                // InsertCaptureTask does.
                this.bitmap.recycle();
                Session.releaseRef();
                return ExportResult.failure();
            }

            final Bitmap rectifiedBitmap = scan.rectifiedBitmap;
            if (rectifiedBitmap == null) {
                new Handler(Looper.getMainLooper()).post((Runnable)new ToastRunnable2(context));
                this.bitmap.recycle();
                Session.releaseRef();
                return ExportResult.failure();
            }

            final CaptureParams captureParams = new CaptureParams();
            // Float division as in BackgroundProcessTask; a 600x900 result gives about 0.667.
            captureParams.aspectRatio = 1.0f * rectifiedBitmap.getWidth() / rectifiedBitmap.getHeight();
            captureParams.corners = scan.corner.clone();
            EqualityUtil.normalizeCorners(captureParams.corners);
            final int orientation = scan.orientation;
            if (orientation != 0) {
                captureParams.orientation = orientation;
            }
            TaskManager.submit(context, new CameraFragment$InsertCaptureTask(this.bitmap, captureParams, rectifiedBitmap, System.currentTimeMillis()));

            result = ExportResult.success();
        }
        return result;
    }

    @Override
    protected final Executor getExecutor() {
        return CameraFragment$QuickScanBackgroundProcessTask.executor;
    }
}
