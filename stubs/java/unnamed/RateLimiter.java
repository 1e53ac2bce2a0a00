// Stand-in for the monitor's metric rate limiter.
package unnamed;

import android.os.SystemClock;

/**
 * Counts the metrics of the current one-second window; MetricRecorder updates the count and the
 * window under the lock.
 */
final class RateLimiter {
    final Object lock = new Object();
    int count;
    long windowStart;
    private final int maxPerSecond;

    RateLimiter(int maxPerSecond) {
        this.maxPerSecond = maxPerSecond;
    }

    /** True while the current window already holds the maximum number of metrics. */
    boolean isLimited() {
        synchronized (lock) {
            return count >= maxPerSecond
                    && SystemClock.elapsedRealtime() - windowStart <= 1000L;
        }
    }
}
