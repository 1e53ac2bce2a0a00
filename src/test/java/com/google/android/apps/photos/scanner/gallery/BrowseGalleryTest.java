package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.vision.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureStatus;
import unnamed.PhotoViewHolder;

/** The gallery shows the finished scans newest first, the pending count, the tip, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class BrowseGalleryTest {

    @Test
    public void readyScansAreShownNewestFirstWithPendingCountAndTip() {
        Context context = RuntimeEnvironment.getApplication();
        GalleryScans.make(context, 1);
        GalleryScans.make(context, 3);
        GalleryScans.make(context, 2);
        GalleryScans.make(context, 4, CaptureStatus.DIRTY);
        // One scan is still being processed.
        Session.acquire();
        try {
            GalleryActivity activity = GalleryScans.open(3);

            RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gallery_grid);
            for (int i = 0; i < 3; i++) {
                PhotoViewHolder cell = (PhotoViewHolder) grid.getHolder(grid.getChildAt(i));
                assertEquals(3 - i, cell.image.listener.timestampMs);
            }
            assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_pending).getVisibility());
            assertEquals("1", ((TextView) activity.findViewById(R.id.gallery_pending_count)).getText().toString());
            // Three scans on the first visit bring the tip.
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.gallery_banner)).getChildCount());
            assertEquals(View.GONE, activity.findViewById(R.id.gallery_empty).getVisibility());
        } finally {
            Session.releaseRef();
        }
    }

    @Test
    public void emptyGalleryLinksBackToTheCamera() {
        GalleryActivity activity = GalleryScans.open(0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_empty).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gallery_empty_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gallery_open_photos).getVisibility());

        activity.findViewById(R.id.gallery_back_to_camera).performClick();
        assertTrue(activity.isFinishing());
    }
}
