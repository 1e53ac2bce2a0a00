package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/**
 * Used to set text on a {@link TextView} when an associated {@link android.animation.Animator}
 * is started.
 */
public final class TextAnimatorListener extends AnimatorListenerAdapter {
  private TextView textView;
  private String text;

  public TextAnimatorListener(TextView textView, String text) {
    this.textView = textView;
    this.text = text;
  }

  /**
   * The text is applied at start, not at end, so it shows for the whole animation.
   */
  @Override
  public final void onAnimationStart(Animator animator) {
    textView.setText(text);
  }
}
