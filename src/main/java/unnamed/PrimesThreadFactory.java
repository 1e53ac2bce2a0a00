/*
 * Creates threads from the platform default factory and gives every one the fixed name
 * "Primes-Init".
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class PrimesThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("Primes-Init");
        return thread;
    }
}
