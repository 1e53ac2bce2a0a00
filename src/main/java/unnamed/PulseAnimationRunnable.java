/*
 * Second step of the success-button chain: over 240 ms it raises progress from 0.2, where the
 * fade-in ends, by the interpolated fraction, reposting itself every 10 ms.
 */
package unnamed;

final class PulseAnimationRunnable implements Runnable {
   public final CaptureButtonFragment owner;
   private EaseInterpolator interpolator;
   private long startTime;

   public PulseAnimationRunnable(CaptureButtonFragment owner) {
      this.owner = owner;
      this.interpolator = new EaseInterpolator();
      this.startTime = System.currentTimeMillis();
   }

   public final void run() {
      float min = Math.min(1.0F, Math.max(0.0F, (float)(System.currentTimeMillis() - this.startTime) / 240.0F));
      float interpolation = this.interpolator.getInterpolation(min);
      if(interpolation > 0.999F) {
         interpolation = 1.0F;
      }

      float level = 0.2F + interpolation;
      this.owner.successButton.setAnimationProgress(level);
      // After a full pulse it waits 1500 ms through PulseEndRunnable before fading out, while a
      // capture in progress jumps straight to FadeOutRunnable.
      if(!this.owner.capturing) {
         if(interpolation < 0.999F) {
            this.owner.state.postDelayed(this, 10L);
         } else {
            this.owner.state.postDelayed(new PulseEndRunnable(this), 1500L);
         }
      } else {
         this.owner.state.post(new FadeOutRunnable(this.owner));
      }
   }
}
