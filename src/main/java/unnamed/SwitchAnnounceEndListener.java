/*
 * When a switch animation ends, it hides the view and announces one of two string resources for
 * accessibility, chosen by the flag given at construction. It then notifies the view's state
 * listener through onDone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchAnnounceEndListener extends AnimatorListenerAdapter {
	private boolean visible;
	private ScanModeSwitchView view;

	public SwitchAnnounceEndListener(ScanModeSwitchView view, boolean visible) {
		this.view = view;
		this.visible = visible;
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		// 8 is View.GONE, so the hidden view also takes no layout space.
		this.view.setVisibility(8);
		String announcement;
		if(this.visible) {
			announcement = this.view.getResources().getString(2131689678);
		} else {
			announcement = this.view.getResources().getString(2131689679);
		}

		this.view.announceForAccessibility(announcement);
		this.view.stateListener.onDone();
	}
}
