/*
 * When the hide animation ends, it hides the view, then closes the controller if the flag is set
 * and opens it otherwise. It then tells the state listener to retry and clears the view's visible
 * flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchHideEndListener extends AnimatorListenerAdapter {
    private boolean visible;
    private ScanModeSwitchView view;

    public SwitchHideEndListener(ScanModeSwitchView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setVisibility(8);
        if(this.visible) {
            this.view.controller.close();
        } else {
            this.view.controller.open();
        }

        this.view.stateListener.onRetry();
        this.view.visible = false;
    }
}
