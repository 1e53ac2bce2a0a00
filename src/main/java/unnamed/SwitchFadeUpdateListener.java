/*
 * On each frame, the animator's Float value becomes the view's alpha and the paginator's progress,
 * together with the showing flag fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private boolean showing;
    private ScanModeSwitchView view;

    public SwitchFadeUpdateListener(ScanModeSwitchView view, boolean showing) {
        this.view = view;
        this.showing = showing;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; a value of any other type throws
        // ClassCastException.
        float alpha = ((Float)animation.getAnimatedValue()).floatValue();
        this.view.setAlpha(alpha);
        this.view.paginator.setProgress(alpha, this.showing);
    }
}
