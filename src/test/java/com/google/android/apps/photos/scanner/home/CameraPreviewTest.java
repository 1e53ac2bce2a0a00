package com.google.android.apps.photos.scanner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LegacyCameraController;

/** The camera's preview on the home screen, and its frames going to the scan session. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    @Test
    public void previewRunsAndCapturingFeedsItsFramesToTheSession() {
        PhoneCamera phone = PhoneCamera.open();
        assertTrue(phone.camera.captureController instanceof LegacyCameraController);
        assertTrue(shadowOf(phone.device()).isPreviewing());
        // The surface view takes the camera's preview shape.
        assertTrue(phone.camera.glSurfaceView.sizeChanged);

        phone.frame();
        assertNull(phone.camera.visionSession);
        assertTrue(phone.camera.primaryLabel.getText().toString().startsWith("Frame FPS"));

        phone.tapCapture();
        phone.framesUntil(() -> phone.camera.tertiaryLabel.getText().toString().endsWith("1"));
        // The session took the frames and hands its overlay state, status first, to the view.
        assertEquals("Session Status: \t1", phone.camera.tertiaryLabel.getText().toString());
        assertEquals(1, phone.camera.glSurfaceView.renderer.pendingFrame[0]);
    }
}
