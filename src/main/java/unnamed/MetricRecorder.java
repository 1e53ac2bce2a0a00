package unnamed;

import static unnamed.TransitionCompat.checkNotNull;

import android.os.SystemClock;

/**
 * Records metrics, adds process metadata to them and emits them through the configured
 * {@link PrimesConfig}.
 */
public final class MetricRecorder {
    private PrimesConfig config;
    private Provider provider;
    private int mode;
    private RateLimiter rateLimiter;

    /**
     * Config and provider must be non-null. maxMetricsPerSecond sizes the rate limiter.
     */
    MetricRecorder(
            PrimesConfig primesConfig,
            Provider processInfo,
            int executionMode,
            int maxMetricsPerSecond) {
        this.config = (PrimesConfig) checkNotNull(primesConfig);
        this.provider = (Provider) checkNotNull(processInfo);
        this.mode = executionMode;
        this.rateLimiter = new RateLimiter(maxMetricsPerSecond);
    }

    /**
     * A check that should be performed before calling expensive record methods.
     */
    public final boolean canRecord() {
        // The record methods do not check the limiter themselves, so callers use this to skip
        // building expensive metrics.
        return !rateLimiter.isLimited();
    }

    /**
     * Records a metric and emits it.
     *
     * @param metric the metric to be recorded
     */
    public final void record(MetricEvent2 metric) {
        dispatch(null, false, metric, null);
    }

    /**
     * Dispatch a metric to be recorded, either on the calling thread or on the Primes executor.
     * @param primaryEventName the primary event name to be recorded.
     * @param isMainEvent if primaryEventName should be the mainEvent value.
     * @param metric the metric to be recorded and emitted.
     */
    final void dispatch(
            String primaryEventName,
            boolean isMainEvent,
            MetricEvent2 metric,
            MetricCallback callback) {
        // SAME_THREAD records before returning. Any other mode queues a RecordTask on the shared
        // two-thread scheduler, so emission happens later on another thread.
        if (mode == ExecutionMode.SAME_THREAD) {
            recordNow(primaryEventName, isMainEvent, metric, callback);
        } else {
            PrimesExecutors.scheduler.submit(
                    new RecordTask(this, primaryEventName, isMainEvent, metric, callback));
        }
    }

    /**
     * Record a metric now.
     * @param primaryEventName the primary event name to be recorded.
     * @param isMainEvent if primaryEventName should be the mainEvent value.
     * @param metric the metric to be recorded and emitted.
     */
    final void recordNow(
            String primaryEventName,
            boolean isMainEvent,
            MetricEvent2 metric,
            MetricCallback callback) {
        // A null metric is dropped: nothing is emitted and the rate count is not touched.
        if (metric == null) {
            String valueOf = String.valueOf(primaryEventName);
            if (valueOf.length() != 0) {
                "metric is null, skipping recorded metric for event: ".concat(valueOf);
            } else {
                new String("metric is null, skipping recorded metric for event: ");
            }
        } else {
            ProcessInfo processInfo = (ProcessInfo) provider.get();
            if (metric != null) {
                // Any metadata already on the metric is replaced, not merged.
                metric.metadata = new EventMetadata();
                metric.metadata.packageName = processInfo.packageName;
                metric.metadata.flags = processInfo.flags;
                metric.metadata.sessionStart = processInfo.sessionStart;
                metric.metadata.versionName = processInfo.versionName;
                metric.metadata.processName = processInfo.processName;
            }
            // Only one of the two name fields is written; the other keeps its prior value.
            if (isMainEvent) {
                metric.mainEventName = primaryEventName;
            } else {
                metric.eventName = primaryEventName;
            }
            // A null callback keeps any callback already set on the metric.
            if (callback != null) {
                metric.callback = callback;
            }
            config.log(metric);
            // Counted after emitting. Once more than 1000 ms have passed since windowStart the
            // count restarts, e.g. windowStart 5000 and now 6001 give count 0 and windowStart
            // 6001.
            RateLimiter limiter = this.rateLimiter;
            synchronized (limiter.lock) {
                limiter.count++;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Start a new one-second window once the current one has passed.
                if (elapsedRealtime - limiter.windowStart > 1000L) {
                    limiter.count = 0;
                    limiter.windowStart = elapsedRealtime;
                }
            }
        }
    }
}
