package com.google.android.apps.photos.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.photos.actionabletoast.ToastRootView;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;
import com.google.android.apps.photos.scanner.pager.PagerActivity;
import com.google.android.apps.photos.scanner.vision.Scanner;
import com.google.android.apps.photos.scanner.vision.Scanner$Result;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.CaptureParams;
import unnamed.CapturePagerAdapter;
import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.FragmentInfo;
import unnamed.GalleryFragment;
import unnamed.ImageUtils;
import unnamed.ParamsCodec;
import unnamed.ScanPageFragment;
import unnamed.ScanPagerFragment;
import unnamed.ScannerDatabaseHelper;

/** Scans stored as the camera stores them, the screens opened on them, and waiting for their work. */
public final class Scans {
    private Scans() {}

    /**
     * Photographs a light 60x40 photo on a dark table, lets the scanner find and cut it out, and
     * stores the original "_T-scan.jpg", the result "T-scan.jpg" and their row. Returns the id.
     */
    public static int make(Context context, long timestampMs, CaptureStatus status) {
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
        ImageUtils.saveJpegToInternalStorage(context, original, "_" + timestampMs + "-scan.jpg");
        ImageUtils.saveJpegToInternalStorage(context, scan.rectifiedBitmap, timestampMs + "-scan.jpg");
        return insert(context, timestampMs, status, params);
    }

    public static int make(Context context, long timestampMs) {
        return make(context, timestampMs, CaptureStatus.READY);
    }

    /** Stores only the row of a scan with the given parameters, as the camera's insert does. */
    public static int insert(Context context, long timestampMs, CaptureStatus status, CaptureParams params) {
        ContentValues values = new ContentValues();
        values.put("original_filename", "_" + timestampMs + "-scan.jpg");
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", timestampMs + "-scan.jpg");
        values.put("status", status.value);
        values.put("timestamp_ms", timestampMs);
        return (int) ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase()
                .insert("capture", null, values);
    }

    /** Opens the gallery and waits until it shows what it loaded: count grid cells, or its empty state. */
    public static GalleryActivity openGallery(int count) {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        idleUntil(() -> galleryFragment(activity).adapter != null
                && ((RecyclerView) activity.findViewById(R.id.gallery_grid)).getChildCount() == count);
        return activity;
    }

    public static GalleryFragment galleryFragment(GalleryActivity activity) {
        return (GalleryFragment) activity.getLinkedItem();
    }

    /** Opens the pager as a tap on the scan in the gallery does, once its photo is shown. */
    public static PagerActivity openPager(Context context, int captureId) {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class,
                PagerActivity.createIntent(context, captureId)).setup().get();
        idleUntil(() -> currentPage(activity) != null && currentPage(activity).photoView != null
                && currentPage(activity).photoView.imageLoaded);
        return activity;
    }

    /** The page the pager shows now, or null before its captures are loaded. */
    public static ScanPageFragment currentPage(PagerActivity activity) {
        CapturePagerAdapter adapter = pagerFragment(activity).adapter;
        return adapter != null ? adapter.currentFragment : null;
    }

    public static ScanPagerFragment pagerFragment(PagerActivity activity) {
        return (ScanPagerFragment) shownFragment(activity);
    }

    /** The fragment in the pager screen's container: the pager, or the crop screen that replaces it. */
    public static FragmentInfo shownFragment(PagerActivity activity) {
        return activity.fragments.host.fragmentManager.findFragmentById(R.id.scanner_content);
    }

    /** The undo bar, shown in its own window over the screen; null when none is. */
    public static ToastRootView undoBar(Activity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view instanceof ToastRootView) {
                return (ToastRootView) view;
            }
        }
        return null;
    }

    /** Runs main-thread work until the condition holds, waiting for background work meanwhile. */
    public static void idleUntil(BooleanSupplier condition) {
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
