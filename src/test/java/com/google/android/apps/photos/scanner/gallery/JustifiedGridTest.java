package com.google.android.apps.photos.scanner.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.photos.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureParams;
import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.JustifiedLayoutManager;
import unnamed.ParamsCodec;
import unnamed.ScannerDatabaseHelper;

/** The gallery shows the stored scans in justified rows. */
@RunWith(RobolectricTestRunner.class)
public class JustifiedGridTest {

    @Test
    public void gridPlacesEachScanAtItsJustifiedBounds() {
        Context context = RuntimeEnvironment.getApplication();
        float[] aspectRatios = {1.5f, 0.75f, 1f, 2f, 0.5f, 1.33f, 1f};
        for (int i = 0; i < aspectRatios.length; i++) {
            store(context, aspectRatios[i], i + 1);
        }

        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.gallery_grid);
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (grid.getChildCount() == 0 && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        JustifiedLayoutManager layout = (JustifiedLayoutManager) grid.l;
        Rect bounds = new Rect();
        View previous = null;
        int rows = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            layout.justifier.getItemBounds(grid.getHolder(child).d(), bounds);
            assertEquals(grid.getPaddingLeft() + bounds.left, child.getLeft());
            assertEquals(bounds.width(), child.getWidth());
            assertEquals(bounds.height(), child.getHeight());
            if (bounds.left == 0) {
                rows++;
                if (previous != null) {
                    // A full row ends at the row width; the next one starts a line below it.
                    assertEquals(grid.getPaddingLeft() + layout.justifier.rowWidth, previous.getRight());
                    assertEquals(previous.getBottom() + layout.lineSpacing, child.getTop());
                }
            } else {
                assertEquals(previous.getTop(), child.getTop());
                assertEquals(previous.getRight() + layout.justifier.itemSpacing, child.getLeft());
            }
            previous = child;
        }
        assertTrue(rows >= 2);
    }

    private static void store(Context context, float aspectRatio, long timestampMs) {
        CaptureParams params = new CaptureParams();
        params.aspectRatio = aspectRatio;
        params.corners = new float[] {-1, -1, -1, 1, 1, 1, 1, -1};
        ContentValues values = new ContentValues();
        values.put("original_filename", "_" + timestampMs + ".jpg");
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", timestampMs + ".jpg");
        values.put("status", CaptureStatus.READY.value);
        values.put("timestamp_ms", timestampMs);
        ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase()
                .insert("capture", null, values);
    }
}
