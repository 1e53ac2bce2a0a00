/*
 * Once the onboarding video is prepared, announces the app title on the video view, but only when
 * accessibility is enabled according to EqualityUtil.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.android.apps.photos.scanner.home.HomeActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   private HomeActivity activity;

   public VideoPreparedListener(HomeActivity activity) {
      this.activity = activity;
   }

   public final void onPrepared(MediaPlayer mp) {
      if(EqualityUtil.isAccessibilityEnabled(this.activity.getApplicationContext())) {
         this.activity.onboardingVideo.announceForAccessibility(this.activity.appTitle);
      }

   }
}
