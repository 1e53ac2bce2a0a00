/*
 * Rejection handler for the Primes scheduler pool: a refused task is dropped without running, and
 * this handler throws nothing.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

 final class LoggingRejectionHandler implements RejectedExecutionHandler {

  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    new StringBuilder(30 + String.valueOf(r).length()).append("Service rejected execution of ").append(r);
  }
}
