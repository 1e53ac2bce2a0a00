/*
 * Checks the two ways a running glare-removal scan ends with nothing stored. A second tap on
 * capture stops the scan. The vision session is released and dropped, the button stops capturing,
 * the torch goes off and the store stays empty. When no still ever arrives, the scan gives up on
 * its own: a dialog with a fixed message shows, the session is dropped and the torch is off.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.hardware.Camera;

import com.google.android.apps.photos.scanner.vision.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CaptureStore;
import unnamed.ComponentLocator;

/** A running glare-free scan ends without a result: stopped by the user, or timed out. */
@RunWith(RobolectricTestRunner.class)
public class StopScanTest {

    @Test
    public void secondTapReleasesTheSessionAndTurnsTheTorchOff() {
        PhoneCamera phone = PhoneCamera.open();
        phone.tapCapture();
        phone.framesUntil(() -> phone.camera.tertiaryLabel.getText().toString().endsWith("1"));
        // Held here so its status can still be read after the camera drops its own reference.
        Session session = phone.camera.visionSession;
        // The torch is lit while the glare-removal scan runs.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, phone.flashMode());

        phone.tapCapture();
        // A released session reports status 5 without asking the native library.
        PhoneCamera.idleUntil(() -> session.getStatus() == 5);

        assertEquals(5, session.getStatus());
        assertNull(phone.camera.visionSession);
        // After the stop, the capture button no longer reports a capture in progress.
        assertFalse(phone.button.capturing);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, phone.flashMode());
        assertTrue(ComponentLocator.require(phone.home, CaptureStore.class)
                .listCaptures().isEmpty());
    }

    @Test
    public void scanThatGetsNoStillsTimesOutWithTheCancelDialog() {
        PhoneCamera phone = PhoneCamera.open();
        phone.tapCapture();
        // The camera never finishes focusing, so no still arrives.
        phone.framesUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The expected message is looked up by raw resource id.
        assertEquals(phone.home.getString(2131689663), shadowOf(dialog).getMessage());
        assertNull(phone.camera.visionSession);
        // Once it has timed out, the button is no longer in its active glare-removal state.
        assertFalse(phone.button.isDeglareActive());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, phone.flashMode());
    }
}
