/*
 * ScheduledExecutorService decorator that wraps every submitted Runnable in a RunnableWrapper and
 * every Callable in a CallableWrapper, then forwards the call to the delegate with its delays,
 * periods, results and timeouts unchanged. Shutdown, termination and await calls pass straight
 * through, so the delegate alone owns thread and queue state. Batch methods first wrap each task
 * of the collection into a new list.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// ScheduledExecutorService that wraps every task before handing it to a delegate.
final class WrappedScheduledExecutor implements ScheduledExecutorService {

  private ScheduledExecutorService delegate;

  WrappedScheduledExecutor(ScheduledExecutorService delegate, ExecutorConfig config) {
    this.delegate = (ScheduledExecutorService) TransitionCompat.checkNotNull(delegate);
    TransitionCompat.checkNotNull(config);
  }

  /**
   * Wraps a Runnable inside RunnableWrapper.
   */
  private final Runnable wrapRunnable(final Runnable runnable) {
    // Each call builds a new wrapper; exceptions still reach the delegate's Future because
    // RunnableWrapper rethrows them.
    return new RunnableWrapper(runnable);
  }

  /**
   * Wraps a Callable inside CallableWrapper.
   */
  private final Callable wrapCallable(final Callable callable) {
    // CallableWrapper returns the delegate's value and rethrows its exceptions, so Future.get sees
    // the original result or cause.
    return new CallableWrapper(callable);
  }

  /**
   * Wraps a Collection of Callables inside CallableWrappers.
   */
  private final List wrapCallables(Collection callables) {
    // A LinkedList in the collection's iteration order keeps invokeAll's futures aligned with the
    // caller's tasks; a null collection throws NullPointerException at the loop.
    List wrapped = new LinkedList();
    for (Callable next : (Collection<Callable>) callables) {
      wrapped.add(wrapCallable(next));
    }
    return wrapped;
  }

  @Override
  public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
    return this.delegate.schedule(wrapRunnable(command), delay, unit);
  }

  @Override
  public final ScheduledFuture scheduleAtFixedRate(
      Runnable command,
      long initialDelay,
      long period,
      TimeUnit unit) {
    // One wrapper serves every run; since it rethrows, an exception in any run suppresses later
    // runs, as ScheduledExecutorService specifies.
    return this.delegate.scheduleAtFixedRate(wrapRunnable(command), initialDelay, period, unit);
  }

  @Override
  public final void execute(Runnable command) {
    this.delegate.execute(wrapRunnable(command));
  }

  @Override
  public final Future submit(Runnable command) {
    return this.delegate.submit(wrapRunnable(command));
  }

  @Override
  public final Future submit(Runnable command, Object result) {
    return this.delegate.submit(wrapRunnable(command), result);
  }

  @Override
  public final Future submit(Callable command) {
    return this.delegate.submit(wrapCallable(command));
  }

  @Override
  public final void shutdown() {
    // Shutdown is the delegate's alone; tasks already wrapped keep running under its normal rules.
    this.delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    return this.delegate.shutdownNow();
  }

  @Override
  public final boolean isShutdown() {
    return this.delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return this.delegate.isTerminated();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit)
      throws InterruptedException {
    return this.delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final Object invokeAny(Collection tasks)
      throws InterruptedException,
      ExecutionException {
    // The value of whichever wrapped Callable completes first is returned; wrapping does not
    // change that result.
    return this.delegate.invokeAny(wrapCallables(tasks));
  }

  @Override
  public final Object invokeAny(Collection tasks,
      long timeout, TimeUnit unit)
      throws InterruptedException,
      ExecutionException,
      TimeoutException {
    return this.delegate.invokeAny(wrapCallables(tasks), timeout, unit);
  }

  @Override
  public final List invokeAll(Collection tasks)
      throws InterruptedException {
    return this.delegate.invokeAll(wrapCallables(tasks));
  }

  @Override
  public final List invokeAll(Collection tasks,
      long timeout, TimeUnit unit)
      throws InterruptedException {
    return this.delegate.invokeAll(wrapCallables(tasks), timeout, unit);
  }

  @Override
  public final ScheduledFuture schedule(
      Callable callable, long delay, TimeUnit unit) {
    return this.delegate.schedule(wrapCallable(callable), delay, unit);
  }

  @Override
  public final ScheduledFuture scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    // Fixed-delay repetition behaves like fixed rate here: the single wrapper is rerun, and a
    // thrown exception stops further runs.
    return this.delegate.scheduleWithFixedDelay(wrapRunnable(command), initialDelay, delay, unit);
  }
}
