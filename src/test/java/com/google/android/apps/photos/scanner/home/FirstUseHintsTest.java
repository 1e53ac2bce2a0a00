/*
 * Checks the camera screen's one-time hints against the home preferences file. Each test opens a
 * fresh PhoneCamera, acts through it, and then reads a hint container's first child or the flags
 * first_capture_button_click and first_capture_session, where a missing flag reads as true. The
 * scan helper drives one whole capture frame by frame and gathers every hint text seen while its
 * container was visible. A second call in the same test therefore shows whether the hints come
 * back.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.photos.scanner.R;
import com.google.android.apps.photos.scanner.ScannerStart;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CaptureButtonFragment;

/** The one-time hints of the camera screen, each cleared by its preference. */
@RunWith(RobolectricTestRunner.class)
public class FirstUseHintsTest {

    @Test
    public void captureButtonHintShowsUntilTheFirstPress() {
        PhoneCamera phone = PhoneCamera.open();
        assertEquals(phone.home.getString(R.string.capture_button_hint), hintText(phone.button.hintContainer));

        phone.tapCapture();

        // With a default of true, this assertion passes only when the app has stored false; an
        // absent key would fail it.
        assertFalse(preferences(phone).getBoolean("first_capture_button_click", true));
        assertEquals(View.GONE, phone.button.hintContainer.getVisibility());
        // A second start builds a new HomeActivity, and an empty hint container there shows that
        // the cleared flag lasts past the first screen.
        HomeActivity next = ScannerStart.start().get();
        CaptureButtonFragment button = (CaptureButtonFragment)
                next.fragments.host.fragmentManager.findFragmentById(R.id.fragment_capture_button);
        assertEquals(0, button.hintContainer.getChildCount());
    }

    @Test
    public void tappingTheHintDismissesItForGood() {
        PhoneCamera phone = PhoneCamera.open();
        View hint = phone.button.hintContainer.getChildAt(0);

        hint.performClick();

        // The tapped hint ends INVISIBLE rather than GONE, unlike the first-press path above, and
        // the same flag is cleared.
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertFalse(preferences(phone).getBoolean("first_capture_button_click", true));
    }

    @Test
    public void firstScanGuidesWithHintsTheNextOneDoesNot() {
        PhoneCamera phone = PhoneCamera.open();

        Set<String> first = scan(phone);
        assertTrue(first.contains(phone.home.getString(R.string.hint_hold_steady)));
        assertTrue(first.contains(phone.home.getString(R.string.hint_visit_dots)));
        assertFalse(preferences(phone).getBoolean("first_capture_session", true));

        // The second scan runs with first_capture_session already stored as false, so no hint text
        // is collected at all.
        assertTrue(scan(phone).isEmpty());
    }

    /** Runs a glare-free scan of a photo; returns the hints shown in the camera's hint area. */
    private static Set<String> scan(PhoneCamera phone) {
        ViewGroup hints = phone.camera.getView().findViewById(R.id.photos_scanner_animation_container);
        Set<String> shown = new HashSet<>();
        phone.scene = PhoneCamera.table(true);
        phone.tapCapture();
        // Stops after 200 frames, or once the mode switch's controller is enabled, whichever comes
        // first; a scan that never finishes just returns what was seen.
        for (int i = 0; i < 200 && !phone.home.modeSwitchView.controller.enabled; i++) {
            phone.frame();
            String text = hintText(hints);
            // Text in a hidden container is skipped, so hints that are still attached but not
            // shown are not counted.
            if (text != null && hints.getVisibility() == View.VISIBLE) {
                shown.add(text);
            }
        }
        return shown;
    }

    private static String hintText(ViewGroup container) {
        // An empty container yields null, which scan ignores.
        if (container.getChildCount() == 0) {
            return null;
        }
        // The first child must be a ViewGroup, or this cast fails; the text of its first TextView
        // child is returned, or null when it has none.
        ViewGroup hint = (ViewGroup) container.getChildAt(0);
        for (int i = 0; i < hint.getChildCount(); i++) {
            if (hint.getChildAt(i) instanceof TextView) {
                return ((TextView) hint.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static SharedPreferences preferences(PhoneCamera phone) {
        // Mode 0 is Context.MODE_PRIVATE.
        return phone.home.getSharedPreferences("photos_scanner_home_preferences", 0);
    }
}
