package com.google.android.apps.photos.scanner.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.photos.scanner.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import unnamed.CaptureParams;
import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.GalleryFragment;
import unnamed.ImageUtils;
import unnamed.ParamsCodec;
import unnamed.ScannerDatabaseHelper;

/** Scans stored as the camera stores them, and the gallery opened on them. */
final class GalleryScans {
    private GalleryScans() {}

    /** Stores a 40x30 scan, its original and its row with the given status; returns its id. */
    static int make(Context context, long timestampMs, CaptureStatus status) {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 180, (int) (timestampMs * 40 % 256)));
        String result = timestampMs + "-scan.jpg";
        ImageUtils.saveJpegToInternalStorage(context, photo, "_" + result);
        ImageUtils.saveJpegToInternalStorage(context, photo, result);
        CaptureParams params = new CaptureParams();
        params.aspectRatio = 40 / 30f;
        params.corners = new float[] {-1, -1, -1, 1, 1, 1, 1, -1};
        ContentValues values = new ContentValues();
        values.put("original_filename", "_" + result);
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", result);
        values.put("status", status.value);
        values.put("timestamp_ms", timestampMs);
        return (int) ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase()
                .insert("capture", null, values);
    }

    static int make(Context context, long timestampMs) {
        return make(context, timestampMs, CaptureStatus.READY);
    }

    /** Opens the gallery and waits until it shows what it loaded: count grid cells, or its empty state. */
    static GalleryActivity open(int count) {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        idleUntil(() -> fragment(activity).adapter != null
                && ((RecyclerView) activity.findViewById(R.id.gallery_grid)).getChildCount() == count);
        return activity;
    }

    static GalleryFragment fragment(GalleryActivity activity) {
        return (GalleryFragment) activity.getLinkedItem();
    }

    /** Runs main-thread work until the condition holds, waiting for background work meanwhile. */
    static void idleUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
