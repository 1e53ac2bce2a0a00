/*
 * Ends the fade-out: hides both buttons, then restores full scale and fade progress so that they
 * start from full size when shown again.
 */
package unnamed;

final class FadeOutEndRunnable implements Runnable {
   private FadeOutRunnable task;

   FadeOutEndRunnable(FadeOutRunnable task) {
      this.task = task;
   }

   public final void run() {
      this.task.owner.captureButton.setVisibility(4);
      this.task.owner.successButton.setVisibility(4);
      this.task.owner.captureButton.setScale(1.0F);
      this.task.owner.successButton.setFadeProgress(1.0F);
   }
}
