/*
 * Clears the camera fragment's orientation animator reference when that animation ends, so a null
 * field means no orientation animation is pending.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class CameraAnimationClearer extends AnimatorListenerAdapter {
	private CameraFragment fragment;
	
	public CameraAnimationClearer(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onAnimationEnd(Animator animator) {
		this.fragment.orientationAnimator = null;
	}
}
