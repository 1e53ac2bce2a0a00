/*
 * Checks that the torch button keeps a separate setting for each scan mode in the "ConfigFragment"
 * preferences, and that a quick scan lights the torch from its own setting. Glare removal starts
 * with the torch on. Turning it off there, then switching to quick scan and turning it on, must
 * leave the glare-removal setting off. The camera's flash mode is then checked as capture is
 * tapped.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.view.View;

import com.google.android.apps.photos.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The torch button: each scan mode keeps its own torch setting. */
@RunWith(RobolectricTestRunner.class)
public class TorchToggleTest {

    @Test
    public void eachModeKeepsItsOwnTorchAndQuickScanUsesIt() {
        PhoneCamera phone = PhoneCamera.open();
        CameraFragment camera = phone.camera;
        SharedPreferences config = phone.home.getSharedPreferences("ConfigFragment", 0);
        View torchButton = camera.getView().findViewById(R.id.photos_scanner_torch_button);
        // In glare removal the torch icon starts out activated.
        assertTrue(camera.torchIcon.isActivated());

        torchButton.performClick();
        // The default passed to getBoolean is the opposite of the expected value, so the assertion
        // proves the click wrote false.
        assertFalse(config.getBoolean("deglare_torch_option", true));
        assertFalse(camera.torchIcon.isActivated());
        assertEquals(phone.home.getString(R.string.flash_off), camera.torchIcon.getContentDescription());

        camera.getView().findViewById(R.id.photos_scanner_mode_button).performClick();
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        // The first switch to quick scan shows its intro dialog, which is confirmed before the
        // torch is pressed in the new mode.
        intro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        torchButton.performClick();
        assertTrue(config.getBoolean("quick_scan_torch_option", false));
        // Turning the quick-scan torch on leaves the glare-removal setting untouched.
        assertFalse(config.getBoolean("deglare_torch_option", true));
        assertTrue(camera.torchIcon.isActivated());
        assertEquals(phone.home.getString(R.string.flash_on), camera.torchIcon.getContentDescription());

        phone.tapCapture();
        // The flash mode is read right after the tap with no idling, so the torch has to be set
        // during the tap itself.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, phone.device().getParameters().getFlashMode());
    }
}
