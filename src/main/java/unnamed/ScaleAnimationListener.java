package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Plays the shrink animation on the view once its grow animation has ended.
 */
public final class ScaleAnimationListener implements Animation.AnimationListener {
    private View view;
    private Animation next;

    public ScaleAnimationListener(View view, Animation next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.startAnimation(this.next);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
