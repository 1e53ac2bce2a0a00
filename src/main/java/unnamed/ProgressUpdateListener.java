/*
 * Passes each animated float straight to the stop button's animation progress, with no scaling or
 * clamping.
 */
package unnamed;

import android.animation.ValueAnimator;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private CaptureButtonFragment owner;

   ProgressUpdateListener(CaptureButtonFragment owner) {
      this.owner = owner;
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      this.owner.stopButton.setAnimationProgress(((Float)animation.getAnimatedValue()).floatValue());
   }
}
