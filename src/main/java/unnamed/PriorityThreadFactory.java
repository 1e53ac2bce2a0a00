/*
 * Supplies executors with threads that drop to low priority first.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new PriorityThread(r);
    }
}
