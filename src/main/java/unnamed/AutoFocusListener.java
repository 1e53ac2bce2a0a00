/*
 * Autofocus callback for the legacy camera controller: the first callback after startCapture sets
 * captureRequested and takes one JPEG picture, sent to pictureCallback, whether or not focus
 * succeeded.
 */
package unnamed;

import android.hardware.Camera;

final class AutoFocusListener implements Camera.AutoFocusCallback {

    private LegacyCameraController controller;

    AutoFocusListener(LegacyCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAutoFocus(boolean b, Camera camera) {
        if (!controller.captureRequested) {
            controller.captureRequested = true;
            controller.camera.takePicture(null, null, null, controller.pictureCallback);
        }
    }
}
