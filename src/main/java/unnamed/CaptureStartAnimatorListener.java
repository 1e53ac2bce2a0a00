/*
 * Reacts to showAnimator. When it starts, the capture button appears. When it ends, the success
 * button appears with progress reset to 0, and after 165 ms DelayedShowRunnable posts the fade-in;
 * cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

final class CaptureStartAnimatorListener implements Animator.AnimatorListener {
    public final CaptureButtonFragment button;

    CaptureStartAnimatorListener(CaptureButtonFragment fragment) {
        this.button = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.button.captureButton.setVisibility(0);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.button.successButton.setVisibility(0);
        this.button.successButton.setProgress(0.0f);
        this.button.state.postDelayed(new DelayedShowRunnable(this), 165);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
