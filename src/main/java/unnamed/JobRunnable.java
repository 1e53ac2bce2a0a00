/*
 * Runnable calling runJob on its stored JobOwner whenever it runs.
 */
package unnamed;

// Runs the owner's job.
final class JobRunnable implements Runnable {

  private JobOwner owner;

  JobRunnable(JobOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.runJob();
  }
}
