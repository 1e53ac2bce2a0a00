/*
 * Background task that saves edits to a capture: either only its result parameters, or also a
 * newly rectified image. In image mode it decodes the original file from app storage, rescans it
 * with the stored corners and writes the result under an alternate file name. It then stores
 * parameters with the new aspect ratio, and if the store update fails it rolls back the in-memory
 * capture and deletes the new file. In parameter-only mode it stores the parameters and returns
 * the capture and its index. Every result records whether an image update was attempted.
 */
package com.google.android.apps.photos.scanner.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.photos.scanner.vision.Scanner;
import com.google.android.apps.photos.scanner.vision.Scanner$Result;

import java.io.File;

import unnamed.BaseTask;
import unnamed.Capture;
import unnamed.CaptureParams;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.ExportResult;
import unnamed.ImageUtils;
import unnamed.ScannerContentUris;
import unnamed.TransitionCompat;

public class UpdateCaptureTask extends BaseTask {
    private Capture capture;
    private boolean updateImage;
    private int index;

    public UpdateCaptureTask(Capture capture, boolean updateImage, int index) {
        super("UpdateCaptureTask", (byte) 0);
        this.capture = capture;
        this.updateImage = updateImage;
        this.index = index;
    }

    @Override
    protected final ExportResult execute(Context context) {
        ExportResult exportResult;
        Context applicationContext = context.getApplicationContext();
        if (this.updateImage) {
            // The result starts as a failure, so each early return in image mode reports failure
            // with the image flag set.
            exportResult = ExportResult.failure();
            exportResult.getExtras().putBoolean("extra_update_image", true);
            String valueOf = String.valueOf(applicationContext.getFilesDir());
            String str = File.separator;
            String str2 = this.capture.originalPath;
            // The original path is relative to the app's files directory.
            String str3 = new StringBuilder(((String.valueOf(valueOf).length() + 0) + String.valueOf(str).length()) + String.valueOf(str2).length()).append(valueOf).append(str).append(str2).toString();
            File file = new File(str3);
            // A missing original file also ends in the failure result.
            if (file.exists()) {
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    // A decode that returns null or runs out of memory returns failure.
                    if (bitmap == null) {
                        return exportResult;
                    }
                } catch (OutOfMemoryError e) {
                    return exportResult;
                }
                // The corners are cloned so the scanner gets its own array. The source bitmap is
                // recycled as soon as the scan returns.
                Scanner$Result scan = Scanner.scan(bitmap, (float[]) this.capture.latestResultParams.corners.clone(), false, false);
                bitmap.recycle();
                // A negative status or a missing rectified bitmap means the scan failed.
                if (scan.status >= 0) {
                    Bitmap bitmap2 = scan.rectifiedBitmap;
                    if (bitmap2 != null) {
                        String oldPath = this.capture.resultPath;
                        String newPath;
                        // Alternate the file name so the new image does not overwrite the old one.
                        if (!oldPath.endsWith(".jpg")) {
                            String prefixed = String.valueOf(oldPath);
                            newPath = prefixed.length() != 0 ? "n-".concat(prefixed) : new String("n-");
                        } else {
                            // Examples: "a.jpg" becomes "a_.jpg", "a_.jpg" becomes "a.jpg", and
                            // "a.png" becomes "n-a.png". Repeated edits of a jpg therefore switch
                            // between two names.
                            boolean endsWith = oldPath.endsWith("_.jpg");
                            String base = String.valueOf(oldPath.substring(0, oldPath.length() - (endsWith ? 5 : 4)));
                            String suffix = String.valueOf(endsWith ? ".jpg" : "_.jpg");
                            newPath = suffix.length() != 0 ? base.concat(suffix) : new String(base);
                        }
                        // Any leftover file at the new name is removed before saving.
                        ImageUtils.deleteFile(applicationContext, newPath);
                        if (ImageUtils.saveJpegToInternalStorage(applicationContext, bitmap2, newPath)) {
                            this.capture.resultPath = (String) TransitionCompat.checkNotEmpty(newPath, "empty result path not allowed");
                            Capture target = this.capture;
                            int width = bitmap2.getWidth();
                            int height = bitmap2.getHeight();
                            // Width over height, so 4000x3000 gives about 1.33. A zero height
                            // falls back to 1.
                            float aspectRatio = height == 0 ? 1.0f : ((float) width) / ((float) height);
                            CaptureParams oldParams = target.latestResultParams;
                            // A copy is changed so that the old parameters stay intact for
                            // rollback.
                            CaptureParams copyProto = Capture.copyProto(target.latestResultParams);
                            copyProto.aspectRatio = aspectRatio;
                            target.latestResultParams = (CaptureParams) TransitionCompat.checkNotNull(copyProto);
                            // Remove the old file if the update was stored, otherwise the new one.
                            boolean stored = ((CaptureStore) ComponentLocator.get(applicationContext, CaptureStore.class)).updateLatestResultParams(this.capture);
                            ImageUtils.deleteFile(applicationContext, stored ? oldPath : newPath);
                            bitmap2.recycle();
                            // When the store update fails, the in-memory capture gets back its old
                            // path and parameters.
                            if (!stored) {
                                this.capture.resultPath = oldPath;
                                target.latestResultParams = oldParams;
                                return exportResult;
                            }
                            applicationContext.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
                            exportResult = ExportResult.success();
                            exportResult.getExtras().putBoolean("extra_update_image", true);
                            return exportResult;
                        }
                        // Saving the JPEG failed: the rectified bitmap is freed and failure is
                        // returned.
                        bitmap2.recycle();
                        return exportResult;
                    }
                }
                return exportResult;
            }
        } else {
            // Success follows the store result, and the capture and its index go back to the
            // caller.
            boolean updated = ((CaptureStore) ComponentLocator.get(applicationContext, CaptureStore.class)).updateLatestResultParams(this.capture);
            ExportResult exportResult2 = new ExportResult(updated);
            exportResult2.getExtras().putBoolean("extra_update_image", false);
            exportResult2.getExtras().putParcelable("extra_capture", this.capture);
            exportResult2.getExtras().putInt("extra_index", this.index);
            exportResult = exportResult2;
        }
        return exportResult;
    }
}
