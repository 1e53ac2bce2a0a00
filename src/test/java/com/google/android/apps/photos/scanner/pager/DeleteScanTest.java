package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photos.actionabletoast.ToastRootView;
import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.gallery.GalleryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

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
        PagerScans.make(context, 1);
        int newer = PagerScans.make(context, 2);
        PagerActivity activity = PagerScans.open(context, newer);

        activity.findViewById(R.id.delete).performClick();
        PagerScans.idleUntil(() -> undoBar(activity) != null);

        assertEquals(1, count("status = " + CaptureStatus.DIRTY.value));
        PagerScans.idleUntil(() -> PagerScans.currentPage(activity) != null
                && PagerScans.currentPage(activity).capture.id != newer);
        assertEquals(1, PagerScans.pagerFragment(activity).adapter.getCount());

        ((ViewGroup) undoBar(activity).getChildAt(0)).getChildAt(1).performClick();
        PagerScans.idleUntil(() -> PagerScans.pagerFragment(activity).adapter.getCount() == 2);

        assertEquals(2, count("status = " + CaptureStatus.READY.value));
        assertNull(undoBar(activity));
    }

    @Test
    public void deletingTheLastScanHandsItToTheGalleryWithItsUndo() {
        int only = PagerScans.make(context, 1);
        PagerActivity activity = PagerScans.open(context, only);

        activity.findViewById(R.id.delete).performClick();

        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertTrue(gallery.getBooleanExtra("gallery_undo_delete_toast", false));
        assertEquals(only, ((Capture) gallery.getParcelableExtra("gallery_undo_delete_capture")).id);
        // The gallery opened with them deletes it and offers the undo.
        assertEquals(1, count("status = " + CaptureStatus.READY.value));
        GalleryActivity galleryActivity = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        PagerScans.idleUntil(() -> undoBar(galleryActivity) != null);
        assertEquals(1, count("status = " + CaptureStatus.DIRTY.value));
    }

    private long count(String selection) {
        return DatabaseUtils.queryNumEntries(ComponentLocator.require(context, ScannerDatabaseHelper.class)
                .getReadableDatabase(), "capture", selection);
    }

    /** The undo bar, shown in its own window over the pager; null when none is. */
    private static ToastRootView undoBar(Activity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view instanceof ToastRootView) {
                return (ToastRootView) view;
            }
        }
        return null;
    }
}
