/*
 * Shrinks the capture button and fades the success button together over 150 ms, reposting itself
 * every 10 ms; once the interpolated time passes 0.999, or a capture is in progress, it posts
 * FadeOutEndRunnable.
 */
package unnamed;

final class FadeOutRunnable implements Runnable {
   public CaptureButtonFragment owner;
   private EaseInterpolator interpolator;
   private long startTime;

   public FadeOutRunnable(CaptureButtonFragment owner) {
      this.owner = owner;
      this.interpolator = new EaseInterpolator();
      this.startTime = System.currentTimeMillis();
   }

   public final void run() {
      float min = Math.min(1.0F, Math.max(0.0F, (float)(System.currentTimeMillis() - this.startTime) / 150.0F));
      float interpolation = this.interpolator.getInterpolation(min);
      // Snapping to 1 makes the last frame land on exactly zero scale and zero fade.
      if(interpolation > 0.999F) {
         interpolation = 1.0F;
      }

      this.owner.captureButton.setScale(1.0F - interpolation);
      this.owner.successButton.setFadeProgress(1.0F - interpolation);
      if(interpolation < 0.999F && !this.owner.capturing) {
         CaptureButtonFragment owner = this.owner;
         FadeOutRunnable fadeOutRunnable = this;
         owner.state.postDelayed(fadeOutRunnable, 10L);
      } else {
         this.owner.state.post(new FadeOutEndRunnable(this));
      }
   }
}
