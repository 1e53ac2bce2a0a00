/*
 * When the onboarding video finishes, reveals the skip control and, if accessibility is on,
 * announces the skip text and the app title; it then starts the video again and starts the hint
 * animation.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.android.apps.photos.scanner.home.HomeActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
   private HomeActivity activity;

   public VideoCompletionListener(HomeActivity activity) {
      this.activity = activity;
   }

   public final void onCompletion(MediaPlayer player) {
      this.activity.onboardingSkipView.setVisibility(0);
      if(EqualityUtil.isAccessibilityEnabled(this.activity.getApplicationContext())) {
         this.activity.onboardingSkipView.announceForAccessibility(this.activity.getString(2131689656));
         this.activity.onboardingVideo.announceForAccessibility(this.activity.appTitle);
      }

      this.activity.onboardingVideo.start();
      this.activity.startHintAnimation();
   }
}
