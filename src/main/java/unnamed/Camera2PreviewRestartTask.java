/*
 * Reopens the camera2 controller held by the given Camera2SurfaceListener at that controller's
 * stored preview width and height.
 */
package unnamed;

public final class Camera2PreviewRestartTask implements Runnable {

    private Camera2SurfaceListener surfaceListener;

    public Camera2PreviewRestartTask(Camera2SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    @Override
    public final void run() {
        surfaceListener.controller.openCamera(surfaceListener.controller.previewWidth, surfaceListener.controller.previewHeight);
    }
}
