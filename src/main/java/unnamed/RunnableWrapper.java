/*
 * Runs the stored delegate and lets any exception or error it throws propagate to the caller
 * unchanged.
 */
package unnamed;

// Runnable that delegates to another Runnable.
final class RunnableWrapper implements Runnable {

  private Runnable delegate;

  RunnableWrapper(Runnable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    try {
      this.delegate.run();
    } catch (Throwable shouldHandle) {
      throw shouldHandle;
    }
  }
}
