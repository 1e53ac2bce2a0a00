/*
 * First step of the success-button animation chain: over 60 ms it sets progress to the
 * interpolated time fraction times 0.2, reposting itself every 10 ms, and then hands off to
 * PulseAnimationRunnable.
 */
package unnamed;

final class FadeInRunnable implements Runnable {
   private CaptureButtonFragment owner;
   private FadeInInterpolator interpolator;
   private long startTime;

   public FadeInRunnable(CaptureButtonFragment owner) {
      this.owner = owner;
      this.interpolator = new FadeInInterpolator();
      this.startTime = System.currentTimeMillis();
   }

   public final void run() {
      float min = Math.min(1.0F, Math.max(0.0F, (float)(System.currentTimeMillis() - this.startTime) / 60.0F));
      float interpolation = this.interpolator.getInterpolation(min);
      this.owner.successButton.setAnimationProgress(interpolation * 0.2F);
      // A capture that starts mid-fade stops it early; the pulse runnable still runs and switches
      // straight to fading out.
      if(interpolation < 0.999F && !this.owner.capturing) {
         this.owner.state.postDelayed(this, 10L);
      } else {
         this.owner.state.post(new PulseAnimationRunnable(this.owner));
      }
   }
}
