package com.google.android.apps.photos.scanner.pager;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.vision.Scanner;
import com.google.android.apps.photos.scanner.vision.Scanner$Result;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import unnamed.CaptureParams;
import unnamed.CapturePagerAdapter;
import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.FragmentInfo;
import unnamed.ImageUtils;
import unnamed.ParamsCodec;
import unnamed.ScanPageFragment;
import unnamed.ScanPagerFragment;
import unnamed.ScannerDatabaseHelper;

/** Scans made the way the camera stores them, and the pager opened on them. */
final class PagerScans {
    private PagerScans() {}

    /**
     * Photographs a light 60x40 photo on a dark table, lets the scanner find and cut it out, and
     * stores the original, the result and their row as the camera's insert does. Returns the id.
     */
    static int make(Context context, long timestampMs) {
        Bitmap original = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        original.eraseColor(Color.DKGRAY);
        for (int y = 20; y < 60; y++) {
            for (int x = 20; x < 80; x++) {
                original.setPixel(x, y, Color.rgb(200 + x % 50, 200, 100 + y));
            }
        }
        Scanner$Result scan = Scanner.scan(original, new float[] {-1, -1, -1, 1, 1, 1, 1, -1}, false, true);
        CaptureParams params = new CaptureParams();
        params.corners = scan.corner;
        params.aspectRatio = scan.rectifiedBitmap.getWidth() / (float) scan.rectifiedBitmap.getHeight();
        String result = timestampMs + "-scan.jpg";
        ImageUtils.saveJpegToInternalStorage(context, original, "_" + result);
        ImageUtils.saveJpegToInternalStorage(context, scan.rectifiedBitmap, result);
        ContentValues values = new ContentValues();
        values.put("original_filename", "_" + result);
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", result);
        values.put("status", CaptureStatus.READY.value);
        values.put("timestamp_ms", timestampMs);
        return (int) ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase()
                .insert("capture", null, values);
    }

    /** Opens the pager as a tap on the scan in the gallery does, once its photo is shown. */
    static PagerActivity open(Context context, int captureId) {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class,
                PagerActivity.createIntent(context, captureId)).setup().get();
        idleUntil(() -> currentPage(activity) != null && currentPage(activity).photoView != null
                && currentPage(activity).photoView.imageLoaded);
        return activity;
    }

    /** The page the pager shows now, or null before its captures are loaded. */
    static ScanPageFragment currentPage(PagerActivity activity) {
        CapturePagerAdapter adapter = pagerFragment(activity).adapter;
        return adapter != null ? adapter.currentFragment : null;
    }

    static ScanPagerFragment pagerFragment(PagerActivity activity) {
        return (ScanPagerFragment) shownFragment(activity);
    }

    /** The fragment in the screen's container: the pager, or the crop screen that replaces it. */
    static FragmentInfo shownFragment(PagerActivity activity) {
        return activity.fragments.host.fragmentManager.findFragmentById(R.id.scanner_content);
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
