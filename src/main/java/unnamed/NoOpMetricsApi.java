/*
 * Implements MetricsApi with no effect: every call is ignored and getTimer returns TimeMark.EMPTY.
 * Primes holds it as its initial instance until getInstance builds a real one.
 */
package unnamed;

final class NoOpMetricsApi implements MetricsApi {

    @Override
    public final void startMonitoring() {
    }

    @Override
    public final void startTimer(String str) {
    }

    @Override
    public final void stopTimer(String str) {
    }

    @Override
    public final TimeMark getTimer() {
        return TimeMark.EMPTY;
    }

    @Override
    public final void recordWithMetric(TimeMark timeMark, String str) {
    }

    @Override
    public final void recordWithMetric(TimeMark timeMark, String str, MetricCallback callback) {
    }

    @Override
    public final void installCrashHandler() {
    }
}
