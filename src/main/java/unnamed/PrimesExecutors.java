package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * <p>Contains a shared scheduled executor for Primes to use.
 */
 final class PrimesExecutors {
  /**
   * Two core threads named Primes-N, with rejected tasks sent to the logging handler.
   */
  public static final ScheduledExecutorService scheduler =
      new WrappedScheduledExecutor(
          new ScheduledThreadPoolExecutor(
              2, new NamedThreadFactory(), ExecutorProvider.rejectionHandler),
          ExecutorProvider.idleHandler);
}
