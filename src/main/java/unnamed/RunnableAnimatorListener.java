package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the given {@link Runnable} when the associated {@link android.animation.Animator} ends,
 * and another one when it is cancelled.
 */
public final class RunnableAnimatorListener extends AnimatorListenerAdapter {
  /** The {@link Runnable} to run when the animation ends. */
  private Runnable endAction;

  /** The {@link Runnable} to run when the animation is cancelled. */
  private Runnable cancelAction;

  public RunnableAnimatorListener(Runnable endAction, Runnable cancelAction) {
    this.endAction = endAction;
    this.cancelAction = cancelAction;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    if (endAction != null) {
      endAction.run();
    }
  }

  /**
   * Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation runs the cancel
   * action and then the end action. Either action may be null.
   */
  @Override
  public final void onAnimationCancel(Animator animator) {
    if (cancelAction != null) {
      cancelAction.run();
    }
  }
}
