/*
 * Hands out the shared Primes scheduler through the Provider interface as a single instance, and
 * holds the rejection handler and executor config that PrimesExecutors builds that scheduler with.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;

/**
 * <p>Provider for {@link PrimesExecutors#scheduler}.
 */
public final class ExecutorProvider implements Provider {
  public static final ExecutorConfig idleHandler =
      new ExecutorConfig();

  public static final RejectedExecutionHandler rejectionHandler = new LoggingRejectionHandler();

  public static final ExecutorProvider INSTANCE = new ExecutorProvider();

  private ExecutorProvider() {}

  @Override
  public Object get() {
    return PrimesExecutors.scheduler;
  }
}
