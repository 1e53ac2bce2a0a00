/*
 * Receives the JPEG bytes from a legacy takePicture and hands them to the photo consumer in an
 * ImageHolder. It then puts the camera back into preview: autofocus is cancelled, the parameters
 * are sent again and the preview is restarted, since takePicture stops it. On the listed models
 * with the torch on, the flash is first switched off on the camera.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Build;

final class PictureTakenCallback implements Camera.PictureCallback {

    private LegacyCameraController controller;

    PictureTakenCallback(LegacyCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        controller.photoConsumer.onResult(new ImageHolder(data));
        // Ends the autofocus that startCapture began.
        controller.camera.cancelAutoFocus();
        // On the listed models the flash is switched off once before the torch is set again.
        if (Camera.Parameters.FLASH_MODE_TORCH.equals(controller.parameters.getFlashMode())
                && (Build.MODEL.equals("A1601") || Build.MODEL.equals("ASUS_Z00AD")
                || Build.MODEL.equals("ASUS_Z00XS") || Build.MODEL.equals("LG-D855") || Build.MODEL.equals("LG-H815")
                || Build.MODEL.equals("Lenovo A7010a48") || Build.MODEL.equals("Redmi Note 2")
                || Build.MODEL.equals("Redmi Note 3") || Build.MODEL.equals("Redmi 3S")
                || Build.MODEL.equals("SAMSUNG-SM-G891A") || Build.MODEL.equals("SAMSUNG-SM-G930A")
                || Build.MODEL.equals("SAMSUNG-SM-G935A") || Build.MODEL.equals("SM-G930P")
                || Build.MODEL.equals("SM-G930T") || Build.MODEL.equals("SM-G930U") || Build.MODEL.equals("SM-G930V")
                || Build.MODEL.equals("SM-G935P") || Build.MODEL.equals("SM-G935T") || Build.MODEL.equals("SM-G935V")
                || Build.MODEL.equals("SM-G935U") || Build.MODEL.equals("XT1021") || Build.MODEL.equals("XT1562")
                || Build.MODEL.equals("XT1563") || Build.MODEL.equals("XT1564") || Build.MODEL.equals("Ultra Charm"))) {
            // Only this off setting reaches the camera here; torch is then set back on the
            // parameters object alone and sent by the setParameters below.
            controller.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            controller.camera.setParameters(controller.parameters);
            controller.parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
        // On other models, the unchanged parameters are sent again.
        controller.camera.setParameters(controller.parameters);
        controller.restartPreview();
    }
}
