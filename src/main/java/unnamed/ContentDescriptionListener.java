/*
 * When an animation ends, copies the owner's captureDescription onto the background view and all
 * three button views, so all four carry the same accessibility text.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ContentDescriptionListener extends AnimatorListenerAdapter {
   private CaptureButtonFragment owner;

   ContentDescriptionListener(CaptureButtonFragment owner) {
      super();
      this.owner = owner;
   }

   public final void onAnimationEnd(Animator animation) {
      CaptureButtonFragment owner = this.owner;
      String captureDescription = this.owner.captureDescription;
      owner.backgroundView.setContentDescription(captureDescription);
      owner.startButton.setContentDescription(captureDescription);
      owner.stopButton.setContentDescription(captureDescription);
      owner.successButton.setContentDescription(captureDescription);
   }
}
