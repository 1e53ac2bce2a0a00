package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.google.android.apps.photos.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ScanPageFragment;

/** A tap on a scan opens it alone; a tap on the photo toggles full screen; Up goes back. */
@RunWith(RobolectricTestRunner.class)
public class ViewScansTest {

    @Test
    public void tappedScanIsShownAndTapsToggleFullScreen() {
        Context context = RuntimeEnvironment.getApplication();
        int older = PagerScans.make(context, 1);
        PagerScans.make(context, 2);

        PagerActivity activity = PagerScans.open(context, older);
        ScanPageFragment page = PagerScans.currentPage(activity);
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
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
