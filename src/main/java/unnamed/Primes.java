package unnamed;

import static unnamed.TransitionCompat.checkNotNull;

/**
 * <p>The entry point into Primes.
 *
 * <p>Get an instance by calling {@link #getInstance(ComponentFactory)}, then use it to measure
 * and record metrics.
 *
 * <p>Please check out {@link TimeMark} for the timers used to measure events.
 */
public class Primes {
    /**
     * The delegate must be non-null.
     */
    private Primes(MetricsApi delegate) {
        this.api = (MetricsApi) checkNotNull(delegate);
    }

    /**
     * Declared before instance, since static fields initialize in text order and instance starts
     * as this object. Being equal to noOp means no real instance exists yet.
     */
    private static Primes noOp = new Primes(new NoOpMetricsApi());

    private static volatile Primes instance = noOp;

    public final MetricsApi api;

    /**
     * Returns the shared instance, creating it from the factory if it does not exist yet.
     */
    public static synchronized Primes getInstance(ComponentFactory componentFactory) {
        // Reference comparison. Once a real instance exists, the factory passed on later calls is
        // ignored.
        if (instance != noOp) {
            // Use cached Primes object.
            return instance;
        } else {
            try {
                // If create() throws, instance stays noOp and the throwable propagates, so the
                // next call tries the factory again.
                return instance = new Primes(componentFactory.create());
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Starts a timer.
     *
     * @param str the name used to refer to the timer when stopping it
     */
    @Deprecated
    public final void startTimer(String str) {
        this.api.startTimer(str);
    }

    /**
     * Stops a timer and records the result.
     *
     * @param str the name of the timer to stop
     */
    @Deprecated
    public final void stopTimer(String str) {
        this.api.stopTimer(str);
    }

    /**
     * Get the timer for the event. It needs to be passed to {@link
     * #recordWithMetric(TimeMark, String)} to complete the measurement.
     *
     * Suggested usage:
     *
     * <pre>{@code
     * public void someTask() {
     *   TimeMark timer = primes.getTimer();
     *   // task to measure
     *   primes.recordWithMetric(timer, "thread.execution.someTask");
     * }
     * }</pre>
     */
    public final TimeMark getTimer() {
        return this.api.getTimer();
    }

    /**
     * Stops a {@link TimeMark} and records the result.
     *
     * @param timeMark the timer to stop
     * @param str the event name
     */
    @Deprecated
    public final void recordWithMetric(TimeMark timeMark, String str) {
        this.api.recordWithMetric(timeMark, str);
    }

    /**
     * Stops a {@link TimeMark} and records the result.
     *
     * @param mark the timer to stop
     * @param str the event name. A best practice for event name is to use dot separated
     * namespace of the event, for example: thread.execution.ui, and thread.execution.network.
     * @param callback is a callback instance to track the persistence of an event. Assign null
     * value if callback is not of interest.
     */
    @Deprecated
    public final synchronized void recordWithMetric(TimeMark mark, String str, MetricCallback callback) {
        this.api.recordWithMetric(mark, str, callback);
    }
}
