/*
 * Pushes each animated float into the capture button background's scale; the animator must produce
 * Float values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;

final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private CaptureButtonFragment fragment;

    FloatUpdateListener(CaptureButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.fragment.backgroundView.setScale(((Float) animation.getAnimatedValue()).floatValue());
    }
}
