/*
 * On a playback error, shows the skip control and cancels the hint animation.
 */
package unnamed;

import android.media.MediaPlayer;

import com.google.android.apps.photos.scanner.home.HomeActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
   private HomeActivity activity;

   public VideoErrorListener(HomeActivity activity) {
      this.activity = activity;
   }

   public final boolean onError(MediaPlayer mp, int what, int extra) {
      this.activity.onboardingSkipView.setVisibility(0);
      this.activity.cancelHintAnimation();
      // Returning true marks the error as handled, so the completion listener is not called.
      return true;
   }
}
