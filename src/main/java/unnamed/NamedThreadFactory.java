/*
 * Wraps the default thread factory and names each thread "Primes-" plus a counter starting at 1,
 * so the threads it creates read Primes-1, Primes-2 and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

 final class NamedThreadFactory implements ThreadFactory {
  private ThreadFactory delegate = Executors.defaultThreadFactory();
  private AtomicInteger threadNumber = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable r) {
    Thread thread = this.delegate.newThread(r);
    int i = this.threadNumber.getAndIncrement();
    thread.setName(new StringBuilder(18).append("Primes-").append(i).toString());
    return thread;
  }
}
