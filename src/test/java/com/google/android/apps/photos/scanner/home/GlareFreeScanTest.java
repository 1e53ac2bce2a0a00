/*
 * Runs whole scans on PhoneCamera, feeding preview frames until the capture store lists a capture
 * or a toast appears. The main test tilts the phone between still requests and checks the torch,
 * the exposure lock, the direction dot and the vibration along the way. It then checks the stored
 * capture's aspect ratio, its two files under the app's files directory and the change
 * notification on ScannerContentUris.ALL_URI. The other tests check that a scan after a pause and
 * resume still stores one capture, and that a scene with no photo stores nothing and shows a
 * toast.
 */
package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.os.Vibrator;
import android.view.View;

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

/** The default scan: several stills taken with the torch on, merged, cut out and stored. */
@RunWith(RobolectricTestRunner.class)
public class GlareFreeScanTest {

    @Test
    public void scanOfAPhotoStoresItsOriginalAndResult() {
        PhoneCamera phone = PhoneCamera.open();
        CaptureStore store = ComponentLocator.require(phone.home, CaptureStore.class);

        phone.tapCapture();
        // tilt(0) sends the identity quaternion: x is sin(0) = 0 and the scalar part is cos(0) =
        // 1.
        phone.tilt(0);
        // With the torch on and the exposure locked, the session asks for its first still.
        phone.framesUntil(() -> shadowOf(phone.device()).hasRequestedAutoFocus());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, phone.flashMode());
        assertTrue(phone.device().getParameters().getAutoExposureLock());
        // Moving the phone on to the next dot shows the guide and buzzes.
        phone.tilt(20);
        View guide = phone.home.findViewById(R.id.photos_scanner_directions_portrait_dot);
        assertEquals(View.VISIBLE, guide.getVisibility());
        Vibrator vibrator = (Vibrator) phone.home.getSystemService(Context.VIBRATOR_SERVICE);
        // getMilliseconds reports the duration of the most recent vibrate call.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        // Only once a scene is set can takeStill answer the pending focus request, so the stills
        // and the stored capture all come after this line.
        phone.scene = PhoneCamera.table(true);
        phone.framesUntil(() -> !store.listCaptures().isEmpty());

        List<Capture> captures = store.listCaptures();
        assertEquals(1, captures.size());
        Capture capture = captures.get(0);
        // The 40x30 photo is cut out of the 80x60 stills.
        assertEquals(4 / 3f, capture.originalResultParams.aspectRatio, 0.05f);
        assertTrue(new File(phone.home.getFilesDir(), capture.originalPath).isFile());
        assertTrue(new File(phone.home.getFilesDir(), capture.resultPath).isFile());
        assertTrue(shadowOf(phone.home.getContentResolver()).getNotifiedUris().stream()
                .anyMatch(notified -> notified.uri.equals(ScannerContentUris.ALL_URI)));
        // Once the capture is stored, the torch is off again and the exposure lock is released.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, phone.flashMode());
        assertFalse(phone.device().getParameters().getAutoExposureLock());
    }

    @Test
    public void scanAfterTheUserLeftAndCameBackIsStored() {
        PhoneCamera phone = PhoneCamera.open();
        CaptureStore store = ComponentLocator.require(phone.home, CaptureStore.class);
        // The pause and resume come before the scan, and a new texture is handed to the renderer
        // as on a real return.
        phone.leaveAndComeBack();

        phone.scene = PhoneCamera.table(true);
        phone.tapCapture();
        phone.framesUntil(() -> !store.listCaptures().isEmpty());

        assertEquals(1, store.listCaptures().size());
    }

    @Test
    public void scanWithoutAPhotoShowsTheFailureToast() {
        PhoneCamera phone = PhoneCamera.open();

        // table(false) is the plain dark table with no rectangle drawn on it.
        phone.scene = PhoneCamera.table(false);
        phone.tapCapture();
        phone.framesUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(phone.home.getString(2131689644), ShadowToast.getTextOfLatestToast());
        assertTrue(ComponentLocator.require(phone.home, CaptureStore.class)
                .listCaptures().isEmpty());
    }
}
