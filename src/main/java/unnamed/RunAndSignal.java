package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link Runnable} that runs the given wrapped {@link Runnable} and signals an
 * {@link AtomicBoolean} once the run is complete.
 */
public final class RunAndSignal implements Runnable {
  private Runnable runnable;
  private AtomicBoolean done;

  public RunAndSignal(Runnable runnable, AtomicBoolean done) {
    this.runnable = runnable;
    this.done = done;
  }

  @Override
  public final void run() {
    runnable.run();

    // Signal a waiting thread that the run is complete.
    synchronized (done) {
      done.set(true);
      done.notify();
    }
  }
}
