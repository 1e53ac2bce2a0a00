package unnamed;

import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

/**
 * Connects the preview surface's renderer to the Camera2 device: a new texture opens the camera
 * on the main thread, every drawn frame goes to the controller's listener, and a released
 * surface stops the frame work.
 */
public final class Camera2SurfaceListener implements RendererCallbacks {
    public final Camera2Controller controller;

    public Camera2SurfaceListener(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void onTextureReady(SurfaceTexture surfaceTexture, TextureHandle textureHandle) {
        // The camera's sizes are chosen for the screen, in landscape as the sensor reports them.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        controller.previewWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        controller.previewHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        textureHandle.width = controller.previewWidth;
        textureHandle.height = controller.previewHeight;
        controller.surfaceTexture = surfaceTexture;
        new Handler(Looper.getMainLooper()).post(new Camera2PreviewRestartTask(this));
    }

    @Override
    public final void onFrameDraw(TextureHandle textureHandle) {
        SizeConfig sizes = controller.cameraSizes;
        if (sizes != null) {
            textureHandle.width = sizes.videoSize.getWidth();
            textureHandle.height = sizes.videoSize.getHeight();
        }
        controller.listener.setListener(textureHandle);
    }

    @Override
    public final void onRelease() {
        // The texture dies with the surface; resume() waits for the next one.
        controller.surfaceTexture = null;
        controller.listener.prepare();
    }
}
