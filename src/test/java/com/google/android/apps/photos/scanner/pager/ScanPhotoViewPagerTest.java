package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.android.apps.photos.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CaptureParams;
import unnamed.CaptureStatus;
import unnamed.ComponentLocator;
import unnamed.ParamsCodec;
import unnamed.ScannerDatabaseHelper;

/** The one-up viewer pages between scans on a swipe. */
@RunWith(RobolectricTestRunner.class)
public class ScanPhotoViewPagerTest {

    @Test
    public void swipesPageBetweenTwoScans() {
        Context context = RuntimeEnvironment.getApplication();
        long newest = store(context, 2);
        store(context, 1);

        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class,
                PagerActivity.createIntent(context, (int) newest)).setup().get();
        ScanPhotoViewPager pager = (ScanPhotoViewPager) activity.findViewById(R.id.view_pager);
        long deadline = System.nanoTime() + 10_000_000_000L;
        while ((pager.adapter == null || pager.getChildCount() < 2) && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, pager.currentItem);

        swipe(pager, 0.8f, 0.2f);
        assertEquals(1, pager.currentItem);
        assertEquals(pager.getWidth(), pager.getScrollX());

        swipe(pager, 0.2f, 0.8f);
        assertEquals(0, pager.currentItem);
        assertEquals(0, pager.getScrollX());
    }

    /** A horizontal drag from fromX to toX, as fractions of the pager's width. */
    private static void swipe(ScanPhotoViewPager pager, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX * pager.getWidth(), y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = (fromX + (toX - fromX) * step / 10f) * pager.getWidth();
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX * pager.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long store(Context context, long timestampMs) {
        CaptureParams params = new CaptureParams();
        params.aspectRatio = 0.75f;
        params.corners = new float[] {-1, -1, -1, 1, 1, 1, 1, -1};
        ContentValues values = new ContentValues();
        values.put("original_filename", "_" + timestampMs + ".jpg");
        values.put("original_result_params", ParamsCodec.encode(params));
        values.put("result_filename", timestampMs + ".jpg");
        values.put("status", CaptureStatus.READY.value);
        values.put("timestamp_ms", timestampMs);
        return ComponentLocator.require(context, ScannerDatabaseHelper.class).getWritableDatabase()
                .insert("capture", null, values);
    }
}
