/*
 * Drives the scan pager through Robolectric. Each test makes scans with Scans.make, opens
 * PagerActivity on one of them, then clicks its views or dispatches touch events and checks the
 * current page, the bars and the scroll position. The swipe helper builds a down, ten moves and an
 * up from fractions of the pager's width, then idles the main looper so the page change has run
 * before the asserts.
 */
package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.Scans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScanPageFragment;

/**
 * A tap on a scan opens it alone; a tap on the photo toggles full screen; a swipe pages to the
 * next scan; Up goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewScansTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tappedScanIsShownAndTapsToggleFullScreen() {
        // Opening on the first-made scan lands on index 1, so the pager lists the second-made scan
        // before it.
        int older = Scans.make(context, 1);
        Scans.make(context, 2);

        PagerActivity activity = Scans.openPager(context, older);
        ScanPageFragment page = Scans.currentPage(activity);
        assertEquals(older, page.capture.id);
        assertEquals(1, ((ScanPhotoViewPager) activity.findViewById(R.id.view_pager)).currentItem);
        assertTrue(page.photoView.imageLoaded);
        View footer = activity.findViewById(R.id.footer);

        page.photoView.performClick();
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(View.INVISIBLE, footer.getVisibility());

        page.photoView.performClick();
        assertTrue(activity.getActionBar().isShowing());
        assertEquals(View.VISIBLE, footer.getVisibility());

        // Nothing changed and no page moved: Up is a plain back to the gallery underneath.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // A null next activity shows that Up only finished the activity and launched nothing new.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void swipesPageBetweenTwoScans() {
        Scans.make(context, 1);
        // The second-made scan opens at index 0, with the first-made one after it at index 1.
        PagerActivity activity = Scans.openPager(context, Scans.make(context, 2));
        ScanPhotoViewPager pager = (ScanPhotoViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.currentItem);

        // Dragging right to left, from 80% to 20% of the width, moves to the next page, and
        // scrollX then equals one full page width.
        swipe(pager, 0.8f, 0.2f);
        assertEquals(1, pager.currentItem);
        assertEquals(pager.getWidth(), pager.getScrollX());

        swipe(pager, 0.2f, 0.8f);
        assertEquals(0, pager.currentItem);
        assertEquals(0, pager.getScrollX());
    }

    /** A horizontal drag from fromX to toX, as fractions of the pager's width. */
    private static void swipe(ScanPhotoViewPager pager, float fromX, float toX) {
        // Every event shares this down time; each move is stamped 10 ms after the one before, and
        // the up comes at 110 ms.
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX * pager.getWidth(), y, 0));
        for (int step = 1; step <= 10; step++) {
            // Linear steps from fromX to toX. For fromX 0.8 and toX 0.2, step 5 gives 0.8 - 0.6 *
            // 0.5 = 0.5 of the width, and step 10 lands on 0.2.
            float x = (fromX + (toX - fromX) * step / 10f) * pager.getWidth();
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX * pager.getWidth(), y, 0));
        // Runs the tasks the pager queued on the main looper during the gesture, so the caller
        // checks the settled position.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
