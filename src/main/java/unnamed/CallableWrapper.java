/*
 * Callable that returns the stored delegate's result and rethrows anything it throws unchanged, so
 * callers see the same outcome as calling the delegate.
 */
package unnamed;

import java.util.concurrent.Callable;

// Callable that delegates to another Callable.
final class CallableWrapper implements Callable {

  private Callable delegate;

  CallableWrapper(Callable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object call()
      throws Exception {
    try {
      try {
        return this.delegate.call();
      } catch (Throwable shouldHandle) {
        throw shouldHandle;
      }
    } catch (Throwable shouldHandle) {
      throw shouldHandle;
    }
  }
}
