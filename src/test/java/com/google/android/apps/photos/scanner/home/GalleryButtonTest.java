/*
 * Checks the camera screen's gallery button fragment, which shows either a camera icon or a
 * thumbnail of the latest scan, plus a progress spinner. The first test presses the mode button,
 * runs a scan of a photo, and waits until the thumbnail view holds a bitmap before it checks
 * visibilities and taps the thumbnail. The second test drives the spinner directly through the
 * static Session counter: acquire makes it appear and releaseRef makes it go.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.pager.PagerActivity;
import com.google.android.apps.photos.scanner.vision.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The gallery button on the camera screen: the latest scan, the processing spinner, the tap. */
@RunWith(RobolectricTestRunner.class)
public class GalleryButtonTest {

    @Test
    public void latestScanIsShownAndItsTapOpensThePager() {
        PhoneCamera phone = PhoneCamera.open();
        // Found by id through the activity's fragment registry; the cast fails if another fragment
        // holds that slot.
        GalleryButtonFragment gallery = (GalleryButtonFragment) phone.home.fragments.host
                .fragmentManager.findFragmentById(R.id.fragment_gallery_button);
        assertEquals(View.VISIBLE, gallery.cameraButton.getVisibility());
        assertEquals(View.INVISIBLE, gallery.galleryButton.getVisibility());

        phone.home.findViewById(R.id.photos_scanner_mode_button).performClick();
        phone.scene = PhoneCamera.table(true);
        phone.tapCapture();
        // takeStill delivers the scene only if focusing was requested, so this call may take
        // nothing; the wait below keeps idling until the bitmap appears or 5 s pass.
        phone.takeStill();
        PhoneCamera.idleUntil(
                () -> ReflectionHelpers.getField(gallery.galleryButton, "bitmap") != null);

        assertEquals(View.VISIBLE, gallery.galleryButton.getVisibility());
        assertEquals(View.INVISIBLE, gallery.cameraButton.getVisibility());

        PhoneCamera.tap(gallery.galleryButton);
        PhoneCamera.idleUntil(() -> shadowOf(phone.home).peekNextStartedActivity() != null);
        Intent pager = shadowOf(phone.home).getNextStartedActivity();
        assertEquals(PagerActivity.class.getName(), pager.getComponent().getClassName());
        // The extra defaults to false, so this passes only when the intent carries it set to true.
        assertTrue(pager.getBooleanExtra("pager_starts_from_camera", false));
    }

    @Test
    public void spinnerShowsWhileAScanIsProcessed() {
        PhoneCamera phone = PhoneCamera.open();
        View spinner = phone.home.findViewById(R.id.gallery_button_progress);
        GalleryButtonFragment gallery = (GalleryButtonFragment) phone.home.fragments.host
                .fragmentManager.findFragmentById(R.id.fragment_gallery_button);

        // A finished scan's processing holds a session reference until it is stored.
        Session.acquire();
        // Session.acquire and releaseRef are paired in this test, so the count goes up and then
        // back down.
        PhoneCamera.idleUntil(() -> spinner.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // The first spinner comes with the one-time processing hint, which clears its preference.
        PhoneCamera.idleUntil(() -> !gallery.preferences.getBoolean("first_time_processing", true));
        assertEquals(1, gallery.hintContainer.getChildCount());
        assertFalse(gallery.preferences.getBoolean("first_time_processing", true));

        Session.releaseRef();
        PhoneCamera.idleUntil(() -> spinner.getVisibility() != View.VISIBLE);
        // The spinner goes back to INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, spinner.getVisibility());
    }
}
