/*
 * Carries one dispatch call onto the Primes scheduler: MetricRecorder.dispatch submits it when not
 * in same-thread mode, and run makes the same recordNow call that the same-thread path makes
 * directly.
 */
package unnamed;

final class RecordTask implements Runnable {
    private MetricRecorder recorder;
    private String eventName;
    private boolean isMain;
    private MetricEvent2 metric;
    private MetricCallback callback;

    RecordTask(
            MetricRecorder metricRecorder,
            String s,
            boolean z,
            MetricEvent2 metricEvent,
            MetricCallback metricCallback) {
        this.recorder = metricRecorder;
        this.eventName = s;
        this.isMain = z;
        this.metric = metricEvent;
        this.callback = metricCallback;
    }

    @Override
    public final void run() {
        recorder.recordNow(eventName, isMain, metric, callback);
    }
}
