/*
 * Skips onboarding on click: when both the onboarding view and the video exist, it stops playback,
 * cancels the hint animation, removes the view, saves "onboarding" as true and refreshes the
 * fragments.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photos.scanner.home.HomeActivity;

public final class OnboardingSkipListener implements View.OnClickListener {
   private HomeActivity activity;

   public OnboardingSkipListener(HomeActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      if(this.activity.onboardingView != null && this.activity.onboardingVideo != null) {
         this.activity.onboardingVideo.stopPlayback();
         this.activity.cancelHintAnimation();
         ((ViewGroup)this.activity.onboardingView.getParent()).removeView(this.activity.onboardingView);
         this.activity.getSharedPreferences("HomeActivity", 0).edit().putBoolean("onboarding", true).commit();
         this.activity.updateFragments();
      }

      // Runs on every click, even when no onboarding view was present.
      this.activity.modeSwitchView.setInLandscape(false);
   }
}
