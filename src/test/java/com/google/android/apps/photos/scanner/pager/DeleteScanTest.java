/*
 * Tests deleting a scan from the pager against the capture table. A delete keeps the row but marks
 * it DIRTY, drops the page from the adapter and shows an undo bar. The bar's action marks the row
 * READY again and brings the page back. Deleting the only scan changes no row in the pager: the
 * pager starts the gallery with the capture and an undo flag, and the gallery then marks the row
 * and shows the undo bar.
 */
package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.ViewGroup;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Capture;
import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.ScannerDatabaseHelper;

/** Delete in the pager hides the scan with an undo bar; the last scan is handed to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class DeleteScanTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deleteHidesTheScanAndUndoBringsItBack() {
        // A second, older scan means the pager still has a page to show after the newer one is
        // deleted.
        Scans.make(context, 1);
        int newer = Scans.make(context, 2);
        PagerActivity activity = Scans.openPager(context, newer);

        activity.findViewById(R.id.delete).performClick();
        Scans.idleUntil(() -> Scans.undoBar(activity) != null);

        // The deleted row is kept in the table, marked DIRTY rather than removed.
        assertEquals(1, count("status = " + CaptureStatus.DIRTY.value));
        // The pager moves to the remaining scan, and its adapter shrinks to one page.
        Scans.idleUntil(() -> Scans.currentPage(activity) != null
                && Scans.currentPage(activity).capture.id != newer);
        assertEquals(1, Scans.pagerFragment(activity).adapter.getCount());

        ((ViewGroup) Scans.undoBar(activity).getChildAt(0)).getChildAt(1).performClick();
        // The undo control is the second child of the bar's first child, and it was clicked on the
        // line above; the adapter is then polled until both pages are back.
        Scans.idleUntil(() -> Scans.pagerFragment(activity).adapter.getCount() == 2);

        // Both rows are READY again and the undo bar is gone.
        assertEquals(2, count("status = " + CaptureStatus.READY.value));
        assertNull(Scans.undoBar(activity));
    }

    @Test
    public void deletingTheLastScanHandsItToTheGalleryWithItsUndo() {
        int only = Scans.make(context, 1);
        PagerActivity activity = Scans.openPager(context, only);

        activity.findViewById(R.id.delete).performClick();

        // With no page left to show, the pager starts the gallery instead of keeping the scan.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertTrue(gallery.getBooleanExtra("gallery_undo_delete_toast", false));
        // The gallery receives the capture itself, and its id matches the deleted scan.
        assertEquals(only, ((Capture) gallery.getParcelableExtra("gallery_undo_delete_capture")).id);
        // The gallery opened with them deletes it and offers the undo.
        assertEquals(1, count("status = " + CaptureStatus.READY.value));
        GalleryActivity galleryActivity = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        Scans.idleUntil(() -> Scans.undoBar(galleryActivity) != null);
        // Once the gallery has started with those extras, the row is marked DIRTY there.
        assertEquals(1, count("status = " + CaptureStatus.DIRTY.value));
    }

    /**
     * Counts rows of the "capture" table matching a raw SQL selection; callers build it from a
     * status constant's value.
     */
    private long count(String selection) {
        return DatabaseUtils.queryNumEntries(ComponentLocator.require(context, ScannerDatabaseHelper.class)
                .getReadableDatabase(), "capture", selection);
    }
}
