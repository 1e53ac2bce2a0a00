package com.google.android.apps.photos.scanner.pager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Capture;
import unnamed.CaptureCropFragment;
import unnamed.CaptureParams;
import unnamed.FragmentInfo;
import unnamed.FragmentManager;
import unnamed.ScanPagerFragment;

/** The pager screen hosts its fragments: the pager, and the crop screen that replaces it. */
@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {
    private static final int CONTAINER = 2131493162;

    @Test
    public void pagerFragmentIsAddedAndCropReplacesItUntilBack() {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class).setup().get();
        FragmentManager fragments = activity.fragments.host.fragmentManager;
        View container = activity.findViewById(CONTAINER);

        FragmentInfo pager = fragments.findFragmentById(CONTAINER);
        assertTrue(pager instanceof ScanPagerFragment);
        assertSame(container, pager.getView().getParent());

        // The crop screen goes in the way the pager's crop button puts it there.
        CaptureCropFragment crop = CaptureCropFragment.newInstance(
                new Capture(1, 1L, "_1-a.jpg", new CaptureParams(), "1-a.jpg", null));
        fragments.beginTransaction().replace(CONTAINER, crop).addToBackStack().commit();

        assertNotNull(crop.taskManager); // set in its onActivityCreated
        assertSame(container, crop.getView().getParent());
        assertNull(pager.getView());

        activity.onBackPressed();

        assertSame(pager, fragments.findFragmentById(CONTAINER));
        assertSame(container, pager.getView().getParent());
        assertNull(crop.getView());
    }
}
