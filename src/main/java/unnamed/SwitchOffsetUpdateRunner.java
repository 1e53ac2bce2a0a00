/*
 * Drives the icon offset: on each animation frame it hands the Integer value and the fixed showing
 * flag to the view's applyIconOffset.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchOffsetUpdateRunner implements ValueAnimator.AnimatorUpdateListener {
    private boolean showing;
    private ScanModeSwitchView view;

    public SwitchOffsetUpdateRunner(ScanModeSwitchView view, boolean bool) {
        this.view = view;
        this.showing = bool;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast only works for an int-valued animator; any other value type throws
        // ClassCastException.
        int offset = ((Integer)animation.getAnimatedValue()).intValue();
        this.view.applyIconOffset(offset, this.showing);
    }
}
