/*
 * Deferred recording of a stopped timer: run forwards the mark, name and callback to the shared
 * StartupTracker with false as the main-event flag. It does this only if reporting is still
 * enabled when the task runs.
 */
package unnamed;

final class RecordMetricTask implements Runnable {
    private PrimesImpl impl;
    private TimeMark timer;
    private String name;
    private boolean flag;
    private MetricCallback metric;

    RecordMetricTask(
            PrimesImpl primesImpl,
            TimeMark timeMark,
            String str,
            boolean z,
            MetricCallback callback) {
        this.impl = primesImpl;
        this.timer = timeMark;
        this.name = str;
        this.flag = false;
        this.metric = callback;
    }

    @Override
    public final void run() {
        if (impl.reportConfig.enabled) {
            StartupTracker instance = StartupTracker.getInstance(
                    impl.config,
                    impl.application,
                    impl.reportConfig);
            instance.record(timer, name, flag, metric);
        }
    }
}
