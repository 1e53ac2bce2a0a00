/*
 * When the session is configured, stores it on the controller and starts the repeating preview
 * with the builder made in onOpened, with results going to captureCallback. A failed configuration
 * is ignored.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class CaptureSessionStateCallback extends CameraCaptureSession.StateCallback {

	private Camera2Controller controller;
	private CaptureRequest.Builder requestBuilder;

	CaptureSessionStateCallback(Camera2Controller controller, CaptureRequest.Builder builder) {
		this.controller = controller;
		requestBuilder = builder;
	}

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // If closeCamera cleared the device during configuration, the session is neither stored
        // nor started.
        if (controller.cameraDevice != null) {
            controller.captureSession = session;
            try {
                // The torch and lock flags are read now, at configuration time.
                controller.applyCaptureSettings(requestBuilder);
                controller.captureSession.setRepeatingRequest(requestBuilder.build(), controller.captureCallback, controller.backgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }
}
