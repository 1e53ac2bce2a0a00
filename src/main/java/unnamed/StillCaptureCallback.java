/*
 * Runs after the JPEG still completes: it sends one AF cancel request, then restores the repeating
 * preview, and returns captureState to 0 only when both are sent. After a CameraAccessException
 * the state stays 4, which CaptureResultHandler ignores. A failed still capture is also ignored.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class StillCaptureCallback extends CameraCaptureSession.CaptureCallback {

    private Camera2Controller controller;

    StillCaptureCallback(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        boolean success;
        try {
            CaptureRequest.Builder builder = controller.createStillRequestBuilder();
            // Cancels the AF lock set by the trigger in startCapture.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            controller.captureSession.capture(builder.build(), controller.captureCallback, controller.backgroundHandler);
            // A fresh builder is used so the repeating request carries no cancel trigger.
            builder = controller.createStillRequestBuilder();
            controller.captureSession.setRepeatingRequest(builder.build(), controller.captureCallback, controller.backgroundHandler);
            success = true;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            success = false;
        }
        if (success) {
            controller.captureState = 0/* STATE_PREVIEW */;
        }
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
    }
}
