/*
 * Runs when an alpha-in animator from createAlphaInAnimator ends. It sets the idle description on
 * all four button views, so accessibility reads the same text whichever one has focus.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ContentDescriptionUpdater extends AnimatorListenerAdapter {
    private CaptureButtonFragment fragment;

    ContentDescriptionUpdater(CaptureButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        CaptureButtonFragment fragment = this.fragment;
        String text = this.fragment.idleDescription;
        fragment.backgroundView.setContentDescription(text);
        fragment.startButton.setContentDescription(text);
        fragment.stopButton.setContentDescription(text);
        fragment.successButton.setContentDescription(text);
    }
}
