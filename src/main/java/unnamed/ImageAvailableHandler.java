/*
 * Takes the newest image from the controller's JPEG reader and passes it, wrapped in an
 * ImageHolder, to the photo consumer; when none is ready, acquireLatestImage returns null and
 * nothing is passed.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

final class ImageAvailableHandler implements ImageReader.OnImageAvailableListener {

    private Camera2Controller controller;

    ImageAvailableHandler(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image != null) {
            controller.photoConsumer.onResult(new ImageHolder(image));
        }
    }
}
