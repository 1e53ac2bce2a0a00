/*
 * Runs after the 1500 ms pause and starts the fade-out for the pulse's owner.
 */
package unnamed;

final class PulseEndRunnable implements Runnable {
   private PulseAnimationRunnable task;

   PulseEndRunnable(PulseAnimationRunnable task) {
      this.task = task;
   }

   public final void run() {
      this.task.owner.state.post(new FadeOutRunnable(this.task.owner));
   }
}
