/*
 * Exercises the two ways of switching scan mode on the camera screen and where the choice is kept.
 * The mode button flips "deglare_mode" in the "ConfigFragment" preferences and updates the mode
 * icon. The first time quick scan is chosen, it also shows an intro dialog whose confirmation
 * records that the intro was seen. A horizontal swipe, or a click on the page indicator, switches
 * as well, but only once a scan has ended. Each test opens a fresh camera before it runs and reads
 * the same preferences file.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Switching between glare removal and quick scan by the mode button and by a swipe. */
@RunWith(RobolectricTestRunner.class)
public class ScanModeSwitchTest {
    private PhoneCamera phone;
    private SharedPreferences config;

    @Before
    public void openCamera() {
        phone = PhoneCamera.open();
        // Mode 0 is private mode; the camera's own settings are read from this file.
        config = phone.home.getSharedPreferences("ConfigFragment", 0);
    }

    @Test
    public void modeButtonSwitchesAndIntroducesQuickScanOnce() {
        CameraFragment camera = phone.camera;
        View modeButton = camera.getView().findViewById(R.id.photos_scanner_mode_button);
        // The camera starts in glare removal.
        assertTrue(camera.isDeglareMode());

        modeButton.performClick();
        // Each getBoolean default is the opposite of the expected value, so a check passes only if
        // the key was actually written.
        assertFalse(config.getBoolean("deglare_mode", true));
        assertFalse(camera.modeIcon.isActivated());
        assertEquals(phone.home.getString(R.string.glare_removal_off), camera.modeIcon.getContentDescription());
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(intro);
        assertEquals(phone.home.getString(R.string.quick_scan_intro_title), shadowOf(intro).getTitle().toString());
        // Confirming the intro clears "quick_scan_introduction" in the home preferences; idling
        // first runs any work the click queued on the main thread.
        intro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PhoneCamera.idle();
        assertFalse(phone.home.getSharedPreferences("photos_scanner_home_preferences", 0)
                .getBoolean("quick_scan_introduction", true));

        // A second press goes back to glare removal, with the flag true and the icon activated
        // again.
        modeButton.performClick();
        assertTrue(config.getBoolean("deglare_mode", false));
        assertTrue(camera.modeIcon.isActivated());
        modeButton.performClick();
        assertFalse(camera.isDeglareMode());
        // A third press reaches quick scan again, but no new intro is shown: the latest dialog is
        // still the first one.
        assertSame(intro, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void swipeAfterAScanSwitchesToQuickScanForTheNextStartToo() {
        // The swipe is live once a scan has ended.
        phone.scene = PhoneCamera.table(true);
        phone.tapCapture();
        // Camera frames are fed until the mode switch controller becomes enabled, which is when a
        // swipe can take effect.
        phone.framesUntil(() -> phone.home.modeSwitchView.controller.enabled);

        // Drags right to left from x 900 to x 300.
        swipe(900, 300);

        assertFalse(config.getBoolean("deglare_mode", true));
        assertFalse(phone.camera.isDeglareMode());
        assertFalse(phone.home.modeSwitchView.controller.isOpen());
        // A home screen started afresh reads the saved flag, and its mode switch is likewise not
        // left open.
        assertFalse(ScannerStart.start().get().modeSwitchView.controller.isOpen());
    }

    @Test
    public void swipeAfterTheUserStoppedAScanSwitchesToo() {
        phone.tapCapture();
        // Frames are fed until the label's text ends in "1"; the second tap then stops the scan
        // before it produces a result.
        phone.framesUntil(() -> phone.camera.tertiaryLabel.getText().toString().endsWith("1"));
        phone.tapCapture();
        PhoneCamera.idle();

        swipe(900, 300);

        assertFalse(phone.camera.isDeglareMode());
    }

    @Test
    public void pageIndicatorShowsOnTheCameraAndSwitchesOnceAScanHasEnded() {
        // The page indicator is visible on the camera screen from the start, but the test waits
        // until it becomes clickable, after the scan.
        View indicator = phone.home.findViewById(R.id.homescreen_swipe_controller);
        assertTrue(indicator.isShown());
        phone.scene = PhoneCamera.table(true);
        phone.tapCapture();
        phone.framesUntil(indicator::isClickable);

        indicator.performClick();
        PhoneCamera.idle();

        assertFalse(phone.camera.isDeglareMode());
    }

    /** A horizontal drag across the middle of the screen, in steps of 100 px. */
    private void swipe(int fromX, int toX) {
        long down = SystemClock.uptimeMillis();
        int y = 800;
        // The step's sign follows the direction of the drag: from 900 to 300 it is -100.
        int step = toX < fromX ? -100 : 100;
        phone.home.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // The bound toX + step makes the last move land exactly on toX. For 900 to 300 the moves
        // go to 800, 700, 600, 500, 400 and 300, six events. The distance must be a multiple of
        // 100, or x steps past the end value and the loop does not stop.
        for (int x = fromX + step; x != toX + step; x += step) {
            phone.home.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        phone.home.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, y, 0));
        // Idling applies the mode change the gesture triggered before the caller asserts on it.
        PhoneCamera.idle();
    }
}
