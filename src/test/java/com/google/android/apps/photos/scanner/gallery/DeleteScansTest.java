/*
 * Robolectric tests of deleting from the gallery. The @Before method deletes two of three scans
 * and checks the state in between: rows marked DIRTY, one cell left, the undo bar shown. One test
 * taps undo and the other lets the bar time out, and they check rows, files and notices.
 */
package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.GalleryFragment;
import unnamed.PhotoViewHolder;
import unnamed.ScannerContentUris;
import unnamed.ScannerDatabaseHelper;
import unnamed.TaskManager;

/**
 * Deleting selected scans hides them at once and offers an undo: the undo brings them back,
 * letting the bar go deletes their rows and files.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteScansTest {
    private Context context;
    private SQLiteDatabase database;
    private GalleryActivity activity;

    @Before
    public void deleteTwoOfThreeScans() {
        context = RuntimeEnvironment.getApplication();
        database = ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase();
        for (int i = 1; i <= 3; i++) {
            Scans.make(context, i);
        }
        activity = Scans.openGallery(3);
        GalleryFragment gallery = Scans.galleryFragment(activity);
        // The grid is newest first, so cell 0 is timestamp 3 and cell 1 is timestamp 2. The long
        // click starts selection mode, and the plain click then adds to it.
        cell(0).image.performLongClick();
        cell(1).image.performClick();

        // Returns true only if the action mode's menu handled the delete item.
        assertTrue(gallery.actionMode.getMenu().performIdentifierAction(R.id.menu_delete, 0));
        Scans.idleUntil(() -> Scans.undoBar(activity) != null);

        // Deletion first only marks rows DIRTY; the rows themselves remain until the bar is
        // dismissed.
        assertEquals(2, count("status = " + CaptureStatus.DIRTY.value));
        // The mark-dirty task notifies the scans' URI, and the gallery's loader delivers again.
        Scans.idleUntil(() -> grid().getChildCount() == 1);
        assertEquals(1, cell(0).image.listener.timestampMs);
    }

    @Test
    public void undoBringsTheScansBack() {
        ((ViewGroup) Scans.undoBar(activity).getChildAt(0)).getChildAt(1).performClick();
        Scans.idleUntil(() -> grid().getChildCount() == 3);

        assertEquals(null, Scans.undoBar(activity));
        // The bar's action queued no delete: all three rows stay, ready.
        assertFalse(ComponentLocator.require(context, TaskManager.class).isRunning("DeleteDirtyCapturesTask"));
        assertEquals(3, count("status = " + CaptureStatus.READY.value));
    }

    @Test
    public void letTheBarGoDeletesRowsAndFiles() {
        // Cleared so that only notices sent by the delete are seen by the check at the end.
        shadowOf(context.getContentResolver()).getNotifiedUris().clear();
        // Six seconds of looper time pass with no tap, so the bar goes away by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Scans.idleUntil(() -> count(null) == 1);

        assertEquals(null, Scans.undoBar(activity));
        assertEquals(1, count("timestamp_ms = 1"));
        // Both the result and the original files of deleted timestamps 2 and 3 go; timestamp 1's
        // files stay.
        assertFalse(new File(context.getFilesDir(), "3-scan.jpg").exists());
        assertFalse(new File(context.getFilesDir(), "_2-scan.jpg").exists());
        assertTrue(new File(context.getFilesDir(), "_1-scan.jpg").exists());
        Scans.idleUntil(() -> !shadowOf(context.getContentResolver()).getNotifiedUris().isEmpty());
        assertEquals(ScannerContentUris.ALL_URI, shadowOf(context.getContentResolver()).getNotifiedUris().get(0).uri);
    }

    private long count(String selection) {
        // A null selection counts every row.
        return DatabaseUtils.queryNumEntries(database, "capture", selection);
    }

    private RecyclerView grid() {
        return (RecyclerView) activity.findViewById(R.id.gallery_grid);
    }

    private PhotoViewHolder cell(int position) {
        // Positions index the grid's current children, which are in display order.
        return (PhotoViewHolder) grid().getHolder(grid().getChildAt(position));
    }
}
