/*
 * Follows the results of preview and trigger requests to move a still capture forward, with
 * captureState shared through the controller. In state 1 it waits for AF to lock, or to hold one
 * state for over a second. It then shoots at once if AE and AWB have converged, or sends an AE
 * precapture trigger and moves to state 2, where each result retries the shot. Other states ignore
 * results, and both partial and complete results are handled.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

final class CaptureResultHandler extends CameraCaptureSession.CaptureCallback {

    private Camera2Controller controller;

    CaptureResultHandler(Camera2Controller controller) {
        this.controller = controller;
    }

    private final void processResult(CaptureResult result) {
        switch (controller.captureState) {
            case 1/* STATE_CAPTURE_START */:
                Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                // A missing AF state counts as done, as do both locked states.
                boolean complete = afState == null || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
                if (!complete) {
                    // An AF state that stays unchanged for over a second counts as settled.
                    if (!EqualityUtil.objectsEqual(afState, controller.lastAfState)) {
                        // A changed state restarts the timer from now.
                        controller.lastAfState = afState;
                        controller.stableSince = Long.valueOf(System.currentTimeMillis());
                    } else if (controller.stableSince != null) {
                        // Example: the same state seen at 0 ms and again at 1200 ms gives 1200 >
                        // 1000, so it counts as settled.
                        complete |= System.currentTimeMillis() - controller.stableSince > 1000L;
                    }
                }
                if (complete) {
                    // Cleared so the next capture times from scratch.
                    controller.stableSince = null;
                    controller.lastAfState = null;
                    // When AE and AWB are already met, tryStillCapture has sent the shot;
                    // otherwise precapture runs first.
                    if (!tryStillCapture(result)) {
                        try {
                            CaptureRequest.Builder builder = controller.createStillRequestBuilder();
                            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                            // Set before sending so the precapture results are handled in state 2.
                            controller.captureState = 2; // STATE_PRECAPTURE
                            controller.captureSession.capture(builder.build(), controller.captureCallback, controller.backgroundHandler);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                break;
            case 2/* STATE_PRECAPTURE */:
                // Stays in state 2 until AE and AWB are met.
                tryStillCapture(result);
                break;
        }
    }

    /**
     * AE counts as met when missing, converged, locked or needing flash; AWB counts as met when
     * missing, converged or locked. Once both are met the state becomes 4 first, so later results
     * are ignored, and true is returned even if no request could be sent. The shot stops the
     * repeating preview and captures one JPEG into the reader, rotated by the sensor orientation,
     * with StillCaptureCallback receiving its result.
     */
    private final boolean tryStillCapture(CaptureResult result) {
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        boolean aeMet = aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED || aeState == CaptureResult.CONTROL_AE_STATE_LOCKED
                || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
        boolean awbMet = awbState == null || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awbState == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        if (aeMet && awbMet) {
            controller.captureState = 4/* STATE_PICTURE_TAKEN */;
            try {
                if (controller.host.getActivity() != null && controller.cameraDevice != null) {
                    CaptureRequest.Builder builder = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    builder.addTarget(controller.imageReader.getSurface());
                    controller.applyCaptureSettings(builder);
                    builder.set(CaptureRequest.JPEG_ORIENTATION, controller.cameraSizes.sensorOrientation);
                    CameraCaptureSession.CaptureCallback callback = new StillCaptureCallback(controller);
                    controller.captureSession.stopRepeating();
                    // A null handler delivers StillCaptureCallback on this thread's looper, the
                    // background thread these results arrive on.
                    controller.captureSession.capture(builder.build(), callback, null);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        // Partial results can show the AF or AE state earlier than the full result.
        processResult(partialResult);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        processResult(result);
    }
}
