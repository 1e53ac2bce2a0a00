/*
 * Applies each animated float to both scale axes of one view, so it grows and shrinks evenly; a
 * value of 1.08 means 8 percent larger.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private View view;

   ScaleUpdateListener(View view) {
      this.view = view;
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      this.view.setScaleX(((Float)animation.getAnimatedValue()).floatValue());
      this.view.setScaleY(((Float)animation.getAnimatedValue()).floatValue());
   }
}
