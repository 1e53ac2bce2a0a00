/*
 * Three Robolectric tests of the gallery screen. Each one puts capture rows into the database
 * through Scans, opens the gallery and waits for its grid. The tests then check the cells' order,
 * the justified geometry and the pending, tip and empty views.
 */
package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;
import com.google.android.apps.photos.scanner.vision.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureParams;
import unnamed.CaptureStatus;
import unnamed.JustifiedLayoutManager;
import unnamed.PhotoViewHolder;
import unnamed.ScannerContentUris;

/**
 * The gallery shows the finished scans newest first in justified rows, the pending count, the tip,
 * or its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseGalleryTest {

    @Test
    public void readyScansAreShownNewestFirstWithPendingCountAndTip() {
        Context context = RuntimeEnvironment.getApplication();
        // Timestamps are put in out of order (1, 3, 2), so an order taken from insertion would
        // fail the newest-first check below.
        Scans.make(context, 1);
        Scans.make(context, 3);
        Scans.make(context, 2);
        // A DIRTY row must not appear, so only three cells are expected.
        Scans.make(context, 4, CaptureStatus.DIRTY);
        // One scan is still being processed.
        Session.acquire();
        // The finally releases the session even when an assertion fails, so the hold does not
        // carry into later tests.
        try {
            GalleryActivity activity = Scans.openGallery(3);

            RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gallery_grid);
            for (int i = 0; i < 3; i++) {
                PhotoViewHolder cell = (PhotoViewHolder) grid.getHolder(grid.getChildAt(i));
                // Cell i holds timestamp 3 - i: cells 0, 1 and 2 show 3, 2 and 1.
                assertEquals(3 - i, cell.image.listener.timestampMs);
            }
            assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_pending).getVisibility());
            assertEquals("1", ((TextView) activity.findViewById(R.id.gallery_pending_count)).getText().toString());
            // Three scans on the first visit bring the tip; a new scan that reloads the gallery adds none.
            ViewGroup banner = (ViewGroup) activity.findViewById(R.id.gallery_banner);
            assertEquals(1, banner.getChildCount());
            Scans.make(context, 5);
            // The new row alone does not refresh the gallery. The change notice on the scans' URI
            // makes it reload, giving four cells.
            context.getContentResolver().notifyChange(ScannerContentUris.ALL_URI, null);
            Scans.idleUntil(() -> grid.getChildCount() == 4);
            assertEquals(1, banner.getChildCount());
            assertEquals(View.GONE, activity.findViewById(R.id.gallery_empty).getVisibility());
        } finally {
            Session.releaseRef();
        }
    }

    @Test
    public void gridPlacesEachScanAtItsJustifiedBounds() {
        Context context = RuntimeEnvironment.getApplication();
        float[] aspectRatios = {1.5f, 0.75f, 1f, 2f, 0.5f, 1.33f, 1f};
        for (int i = 0; i < aspectRatios.length; i++) {
            CaptureParams params = new CaptureParams();
            params.aspectRatio = aspectRatios[i];
            params.corners = new float[] {-1, -1, -1, 1, 1, 1, 1, -1};
            // Only rows are stored, with no image files. Layout depends only on each aspect ratio,
            // so the seven ratios force rows of different lengths.
            Scans.insert(context, i + 1, CaptureStatus.READY, params);
        }

        // Waiting for all seven cells means every item is laid out before the geometry is read.
        RecyclerView grid = (RecyclerView) Scans.openGallery(aspectRatios.length).findViewById(R.id.gallery_grid);

        JustifiedLayoutManager layout = (JustifiedLayoutManager) grid.l;
        Rect bounds = new Rect();
        View previous = null;
        int rows = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // The justifier's bounds exclude the grid's left padding, which is why the padding is
            // added back when comparing to the child's left.
            layout.justifier.getItemBounds(grid.getHolder(child).d(), bounds);
            assertEquals(grid.getPaddingLeft() + bounds.left, child.getLeft());
            assertEquals(bounds.width(), child.getWidth());
            assertEquals(bounds.height(), child.getHeight());
            // A left of 0 marks the first item of a new row. The first child always takes this
            // branch, so previous is set before the else branch runs.
            if (bounds.left == 0) {
                rows++;
                if (previous != null) {
                    // A full row ends at the row width; the next one starts a line below it.
                    assertEquals(grid.getPaddingLeft() + layout.justifier.rowWidth, previous.getRight());
                    assertEquals(previous.getBottom() + layout.lineSpacing, child.getTop());
                }
            } else {
                // Within a row, items share a top and are separated by exactly itemSpacing.
                assertEquals(previous.getTop(), child.getTop());
                assertEquals(previous.getRight() + layout.justifier.itemSpacing, child.getLeft());
            }
            previous = child;
        }
        // Seven mixed ratios must wrap, so at least one row break is checked by the assertions
        // above.
        assertTrue(rows >= 2);
    }

    @Test
    public void emptyGalleryLinksBackToTheCamera() {
        // Zero cells means the wait ends as soon as the adapter exists with an empty grid.
        GalleryActivity activity = Scans.openGallery(0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_empty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_empty_text).getVisibility());
        // With no scans saved, the button that opens saved photos stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.gallery_open_photos).getVisibility());

        activity.findViewById(R.id.gallery_back_to_camera).performClick();
        assertTrue(activity.isFinishing());
    }
}
