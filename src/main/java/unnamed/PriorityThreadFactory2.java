/*
 * ThreadFactory that keeps the default factory's thread creation but wraps each task in
 * PriorityRunnable, so a started thread renames itself and lowers its priority.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory2 implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return Executors.defaultThreadFactory().newThread(new PriorityRunnable(runnable));
    }
}
