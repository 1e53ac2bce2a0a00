package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the given {@link Runnable} when the associated {@link android.animation.Animator} ends.
 */
public final class AnimationEndRunnable extends AnimatorListenerAdapter {
  /** The {@link Runnable} to run. */
  private Runnable endAction;

  public AnimationEndRunnable(Runnable endAction) {
    this.endAction = endAction;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // A null action is allowed; the listener then does nothing when the animation ends.
    if (endAction != null) {
      endAction.run();
    }
  }
}
