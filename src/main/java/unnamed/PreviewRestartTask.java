/*
 * Reopens the legacy controller held by the given LegacySurfaceListener at that controller's
 * stored preview width and height.
 */
package unnamed;

public final class PreviewRestartTask implements Runnable {

    private LegacySurfaceListener controller;

    public PreviewRestartTask(LegacySurfaceListener controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.controller.openCamera(controller.controller.previewWidth, controller.controller.previewHeight);
    }
}
