/*
 * Empties the camera fragment's previous container and clears its transition animator reference,
 * marking the transition as finished.
 */
package unnamed;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class ClearPreviewRunnable implements Runnable {
	private CameraFragment fragment;
	
	
	public ClearPreviewRunnable(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	
	@Override
	public final void run() {
        this.fragment.previousContainer.removeAllViews();
        this.fragment.transitionAnimator = null;
    }
}
