/*
 * Chains the overlay fades: when hideAnimator ends, this starts showAnimator. Because cancelling
 * an animator also calls onAnimationEnd, a cancelled hide fade still starts the show fade.
 */
package unnamed;

import android.animation.Animator;

final class ShowButtonAnimatorListener implements Animator.AnimatorListener {
    private CaptureButtonFragment fragment;

    ShowButtonAnimatorListener(CaptureButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.fragment.showAnimator.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
