/*
 * Nulls the fragment's buttonAnimator when the rotation set ends, so cancelAnimation later finds
 * no finished set to cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class CaptureAnimationClearer extends AnimatorListenerAdapter {
    private CaptureButtonFragment fragment;

    CaptureAnimationClearer(CaptureButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.fragment.buttonAnimator = null;
    }
}
