/*
 * When an animation ends, replaces everything in a FrameLayout with a single child view, makes the
 * container visible, and then starts a follow-up AnimatorSet, so the second animation plays on the
 * new content.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.FrameLayout;

public final class LayoutSwapAnimatorListener extends AnimatorListenerAdapter {

  private AnimatorSet animatorSet;
  private FrameLayout container;
  private View child;

  public LayoutSwapAnimatorListener(FrameLayout container, View child,
    AnimatorSet animatorSet) {
    this.container = container;
    this.child = child;
    this.animatorSet = animatorSet;
  }


  @Override
  public final void onAnimationEnd(Animator animation) {
    container.removeAllViews();
    container.addView(child);
    container.setVisibility(View.VISIBLE);

    animatorSet.start();
  }
}
