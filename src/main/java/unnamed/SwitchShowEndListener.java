/*
 * When the show animation ends, it passes the flag to the view's onFinished and then clears the
 * view's visible flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchShowEndListener extends AnimatorListenerAdapter {
    private boolean visible;
    private ScanModeSwitchView view;

    public SwitchShowEndListener(ScanModeSwitchView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.onFinished(this.visible);
        this.view.visible = false;
    }
}
