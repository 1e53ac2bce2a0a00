/*
 * Fades and grows the start button from one animated float, setting paint alpha and drawn size on
 * each frame and then redrawing it.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.photos.scanner.views.StartCaptureButtonView;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   private CaptureButtonFragment owner;

   AlphaUpdateListener(CaptureButtonFragment owner) {
      this.owner = owner;
   }

   public final void onAnimationUpdate(ValueAnimator animation) {
      StartCaptureButtonView startCaptureButtonView = this.owner.startButton;
      float floatValue = ((Float)animation.getAnimatedValue()).floatValue();
      // A value of 0.5 gives alpha (int)127.5 = 127 and a size of half of baseSize.
      startCaptureButtonView.paint.setAlpha((int)(255.0F * floatValue));
      startCaptureButtonView.currentSize = startCaptureButtonView.baseSize * floatValue;
      startCaptureButtonView.invalidate();
   }
}
