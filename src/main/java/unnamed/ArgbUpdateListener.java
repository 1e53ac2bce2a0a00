/*
 * Forwards each frame of an ARGB color animation to the capture button background, so its fill
 * color follows the animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ArgbUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private CaptureButtonFragment fragment;

    ArgbUpdateListener(CaptureButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.fragment.backgroundView.setFillColor(((Integer) animation.getAnimatedValue()).intValue());
    }
}
