/*
 * Calls startCapture on the camera fragment's capture controller when run, so a capture can be
 * started from a posted task.
 */
package unnamed;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class ResetCaptureRunnable implements Runnable {
    private CameraFragment fragment;
	
	public ResetCaptureRunnable(CameraFragment fragment) {
        this.fragment = fragment;
    }
	
    @Override
    public final void run() {
        this.fragment.captureController.startCapture();
    }
}
