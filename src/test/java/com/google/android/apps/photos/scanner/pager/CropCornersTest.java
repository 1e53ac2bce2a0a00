package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;
import com.google.android.apps.photos.scanner.views.CornerEditingOverlayView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Capture;
import unnamed.CaptureCropFragment;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.ScanPagerFragment;
import unnamed.TaskManager;

/** The crop button opens the corner editor over the scan's original; Done re-cuts the scan. */
@RunWith(RobolectricTestRunner.class)
public class CropCornersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private PagerActivity activity;
    private Capture before;
    private CaptureCropFragment crop;

    @Before
    public void dragTheTopLeftCornerOfAScan() {
        activity = Scans.openPager(context, Scans.make(context, 1));
        before = store().listCaptures().get(0);
        // The pager's transaction replaces it with the crop screen, which gets its view and,
        // in onActivityCreated, its task manager and the listener that closes it after an update.
        activity.findViewById(R.id.info).performClick();
        Scans.idleUntil(() -> activity.findViewById(R.id.corner_editing_overlay) != null
                && activity.findViewById(R.id.corner_editing_overlay).getWidth() > 0);
        crop = (CaptureCropFragment) Scans.shownFragment(activity);
        // The screen draws it once, as a display would (this host draws no frames itself).
        View overlay = crop.cornerOverlay;
        overlay.draw(new Canvas(Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888)));

        dragTopLeftCorner(crop.cornerOverlay, before.originalResultParams.corners, 30);
        assertNotEquals(before.originalResultParams.corners[0], crop.capture.latestResultParams.corners[0]);
    }

    @Test
    public void draggedCornerConfirmedWritesANewResult() {
        crop.confirmButton.performClick();
        TaskManager tasks = ComponentLocator.require(activity, TaskManager.class);
        Scans.idleUntil(() -> !tasks.isRunning("UpdateCaptureTask"));

        assertTrue(Scans.shownFragment(activity) instanceof ScanPagerFragment);
        Capture after = store().listCaptures().get(0);
        assertEquals("1-scan_.jpg", after.resultPath);
        assertFalse(new File(context.getFilesDir(), before.resultPath).exists());
        // The top-left corner moved in, so the new cut is narrower than the old one.
        assertTrue(after.latestResultParams.corners[0] > before.originalResultParams.corners[0]);
        assertTrue(width(after.resultPath) < width(before.resultPath));
    }

    @Test
    public void resetCornersConfirmedLeavesTheScanAsItWas() {
        crop.resetButton.performClick();
        assertArrayEquals(before.originalResultParams.corners, crop.capture.latestResultParams.corners, 0);
        crop.confirmButton.performClick();

        assertTrue(Scans.shownFragment(activity) instanceof ScanPagerFragment);
        assertFalse(ComponentLocator.require(activity, TaskManager.class).isRunning("UpdateCaptureTask"));
        assertEquals(before, store().listCaptures().get(0));
    }

    /** Drags the top-left handle right and down by the given pixels, as a finger does. */
    private static void dragTopLeftCorner(CornerEditingOverlayView overlay, float[] corners, float by) {
        // The original image (100x80) is fitted into the overlay, centred.
        float scale = Math.min(overlay.getWidth() / 100f, overlay.getHeight() / 80f);
        float x = (overlay.getWidth() - 100 * scale) / 2 + (1 + corners[0]) * 50 * scale;
        float y = (overlay.getHeight() - 80 * scale) / 2 + (1 + corners[1]) * 40 * scale;
        long down = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x + by, y + by, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + by, y + by, 0));
    }

    private CaptureStore store() {
        return ComponentLocator.require(context, CaptureStore.class);
    }

    private int width(String file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(context.getFilesDir(), file).getPath(), bounds);
        return bounds.outWidth;
    }
}
