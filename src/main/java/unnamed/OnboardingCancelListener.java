/*
 * When the animator it listens to is cancelled, cancels whichever of the three onboarding
 * animators are still running and removes the hint text from the layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.photos.scanner.home.HomeActivity;

public final class OnboardingCancelListener extends AnimatorListenerAdapter {
   private HomeActivity activity;
   private Animator firstAnimator;
   private Animator secondAnimator;
   private Animator thirdAnimator;

   public OnboardingCancelListener(HomeActivity activity, Animator firstAnimator, Animator secondAnimator, Animator thirdAnimator) {
      super();
      this.activity = activity;
      this.firstAnimator = firstAnimator;
      this.secondAnimator = secondAnimator;
      this.thirdAnimator = thirdAnimator;
   }

   public final void onAnimationCancel(Animator animation) {
      if(this.firstAnimator.isRunning()) {
         this.firstAnimator.cancel();
      }

      if(this.secondAnimator.isRunning()) {
         this.secondAnimator.cancel();
      }

      if(this.thirdAnimator.isRunning()) {
         this.thirdAnimator.cancel();
      }

      // The hint text is hidden even when none of the three animators was running.
      this.activity.hintText.setVisibility(8);
   }
}
