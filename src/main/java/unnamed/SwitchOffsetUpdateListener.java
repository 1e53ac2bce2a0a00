/*
 * On each frame, passes the animator's Integer value to applyIconOffset along with the showing
 * flag fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private boolean showing;
    private ScanModeSwitchView view;

    public SwitchOffsetUpdateListener(ScanModeSwitchView view, boolean showing) {
        this.view = view;
        this.showing = showing;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Needs an int-valued animator; a Float value would throw ClassCastException here.
        int offset = ((Integer)animation.getAnimatedValue()).intValue();
        this.view.applyIconOffset(offset, this.showing);
    }
}
