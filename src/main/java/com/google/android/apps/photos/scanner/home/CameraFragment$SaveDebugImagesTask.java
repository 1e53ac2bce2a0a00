/*
 * Writes a set of debug bitmaps and one final bitmap as PNG files into a DraperDebug folder
 * through ImageUtils.savePngToDcim, recycling each bitmap after it is saved. Every file from one
 * run shares a random UUID prefix followed by an index.
 */
package com.google.android.apps.photos.scanner.home;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.UUID;

import unnamed.ImageUtils;
import unnamed.BaseTask;
import unnamed.ExportResult;

class CameraFragment$SaveDebugImagesTask extends BaseTask {
    private Bitmap finalBitmap;
    private Bitmap[] debugBitmaps;

    public CameraFragment$SaveDebugImagesTask(final Bitmap[] debugBitmaps, final Bitmap finalBitmap) {
        super("SaveDebugImagesTask", (byte) 0);
        this.debugBitmaps = debugBitmaps;
        this.finalBitmap = finalBitmap;
    }

    @Override
    protected final ExportResult execute(final Context context) {
        final String string = UUID.randomUUID().toString();
        // n counts only non-null bitmaps, so indexes stay consecutive: with three debug bitmaps of
        // which one is null, they become <uuid>_0 and <uuid>_1 and the final bitmap <uuid>_2.
        int n = 0;
        if (this.debugBitmaps != null) {
            for (final Bitmap bitmap : this.debugBitmaps) {
                if (bitmap != null) {
                    ImageUtils.savePngToDcim(context.getApplicationContext(), bitmap, "DraperDebug", new StringBuilder(String.valueOf(string).length() + 16).append(string).append("_").append(n).append(".png").toString());
                    bitmap.recycle();
                    ++n;
                }
            }
        }
        // The final bitmap takes the next index after the debug images, or 0 when there were none.
        if (this.finalBitmap != null) {
            ImageUtils.savePngToDcim(context, this.finalBitmap, "DraperDebug", new StringBuilder(String.valueOf(string).length() + 16).append(string).append("_").append(n).append(".png").toString());
            this.finalBitmap.recycle();
        }
        return ExportResult.success();
    }
}
