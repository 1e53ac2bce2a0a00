/*
 * Checks the pager's rotate button. Each press runs an update task, and the test waits for that
 * task by name through the task manager. The test then reads the rotation back from the capture
 * store and measures the photo view's mapped image. It also checks that Up reopens the gallery at
 * the scan and finishes the pager. Four presses add up to a full turn, after which the row's
 * latest_result_params column holds null.
 */
package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.RectF;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;
import com.google.android.apps.photos.scanner.views.ScanPhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.Rotation;
import unnamed.ScannerDatabaseHelper;
import unnamed.TaskManager;

/** The rotate button turns the scan a quarter turn, stores it in its row and shows it turned. */
@RunWith(RobolectricTestRunner.class)
public class RotateScanTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rotateStoresAQuarterTurnShowsItAndUpReturnsToTheScan() {
        int id = Scans.make(context, 1);
        PagerActivity activity = Scans.openPager(context, id);
        // The page's photo view is held so its matrix can be read once the turn animation ends.
        ScanPhotoView photo = Scans.currentPage(activity).photoView;

        rotate(activity);

        assertEquals(Rotation.ROTATE_90,
                ComponentLocator.require(context, CaptureStore.class).listCaptures().get(0).getRotation());
        // The landscape scan now stands upright in the view.
        Scans.idleUntil(() -> !photo.rotateFling.animating);
        // The image rect is copied first, because mapRect maps its argument in place and would
        // overwrite the view's own rect.
        RectF shown = new RectF(photo.imageRect);
        photo.matrix.mapRect(shown);
        // A landscape image turned 90 degrees maps to a rect that is taller than it is wide.
        assertTrue(shown.height() > shown.width());

        // The gallery's layout changed, so Up opens it again at this scan.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Up starts the gallery as a new activity instead of only finishing the pager.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The default of -1 makes a missing extra fail; 0 is the position of the only scan.
        assertEquals(0, gallery.getIntExtra("gallery_start_position", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fourTurnsClearTheStoredParams() {
        int id = Scans.make(context, 1);
        PagerActivity activity = Scans.openPager(context, id);
        // Four quarter turns make 360 degrees, bringing the scan back to its starting orientation.
        for (int i = 0; i < 4; i++) {
            rotate(activity);
        }

        try (Cursor row = ComponentLocator.require(context, ScannerDatabaseHelper.class).getReadableDatabase()
                .rawQuery("SELECT latest_result_params FROM capture", null)) {
            // Only one capture exists, so the first row is this scan's.
            row.moveToFirst();
            assertTrue(row.isNull(0));
        }
    }

    /** Presses rotate and waits for its update to be stored. */
    private void rotate(PagerActivity activity) {
        activity.findViewById(R.id.rotate).performClick();
        TaskManager tasks = ComponentLocator.require(activity, TaskManager.class);
        // Waits until the update task is no longer running, so that each press is stored before
        // the next one starts.
        Scans.idleUntil(() -> !tasks.isRunning("UpdateCaptureTask"));
    }
}
