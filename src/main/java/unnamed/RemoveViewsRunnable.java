/*
 * Removes all views from the camera fragment's previous container; unlike ClearPreviewRunnable, it
 * leaves the transition animator reference untouched.
 */
package unnamed;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class RemoveViewsRunnable implements Runnable {
	private CameraFragment fragment;
	
	public RemoveViewsRunnable(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void run() {
		this.fragment.previousContainer.removeAllViews();
	}
}
