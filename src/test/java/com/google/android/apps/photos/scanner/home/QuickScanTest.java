/*
 * Drives the home screen through a simulated phone camera in quick scan mode and checks what one
 * still produces. Each test opens the camera and presses the mode button. It then sets a scene
 * with or without a photo, taps capture and feeds a still. The main looper is idled until the
 * outcome shows up: one stored capture with its files and a change notification, or a failure
 * toast with nothing stored.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.apps.photos.scanner.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Capture;
import unnamed.CaptureStore;
import unnamed.ComponentLocator;
import unnamed.ScannerContentUris;

/** Quick scan: one still, cut to the photo on it and stored. */
@RunWith(RobolectricTestRunner.class)
public class QuickScanTest {

    @Test
    public void stillOfAPhotoIsStored() {
        PhoneCamera phone = PhoneCamera.open();
        CaptureStore store = ComponentLocator.require(phone.home, CaptureStore.class);
        // The camera opens in glare removal, so this first press is what puts it in quick scan.
        phone.home.findViewById(R.id.photos_scanner_mode_button).performClick();

        phone.scene = PhoneCamera.table(true);
        phone.tapCapture();
        phone.takeStill();
        // The still is cut and stored after the tap returns, so the assertions below wait until
        // the store lists at least one capture.
        PhoneCamera.idleUntil(() -> !store.listCaptures().isEmpty());

        List<Capture> captures = store.listCaptures();
        assertEquals(1, captures.size());
        // The cut is checked against 4:3 with 0.05 slack either way, so any ratio from about 1.283
        // to 1.383 passes.
        assertEquals(4 / 3f, captures.get(0).originalResultParams.aspectRatio, 0.05f);
        // Both stored paths are relative to the app's files directory, and the original still and
        // the cut result must each exist as files there.
        assertTrue(new File(phone.home.getFilesDir(), captures.get(0).originalPath).isFile());
        assertTrue(new File(phone.home.getFilesDir(), captures.get(0).resultPath).isFile());
        // Listeners on the all-captures uri must have been told about the new row.
        assertTrue(shadowOf(phone.home.getContentResolver()).getNotifiedUris().stream()
                .anyMatch(notified -> notified.uri.equals(ScannerContentUris.ALL_URI)));
    }

    @Test
    public void stillWithoutAPhotoShowsTheFailureToast() {
        PhoneCamera phone = PhoneCamera.open();
        phone.home.findViewById(R.id.photos_scanner_mode_button).performClick();

        phone.scene = PhoneCamera.table(false);
        phone.tapCapture();
        phone.takeStill();
        // A still with no photo on the table ends in a toast instead of a stored capture, so the
        // wait is on the toast.
        PhoneCamera.idleUntil(() -> ShadowToast.getLatestToast() != null);

        // The expected text is looked up by raw resource id; the empty store shows that a failed
        // cut saves nothing.
        assertEquals(phone.home.getString(2131689644), ShadowToast.getTextOfLatestToast());
        assertTrue(ComponentLocator.require(phone.home, CaptureStore.class)
                .listCaptures().isEmpty());
    }
}
