/*
 * Hands activity events to a ProcessMetricsTask on the shared scheduler, but only while the
 * tracker's recorder can record; otherwise the event is dropped.
 */
package unnamed;

final class EventLogger {

    private ActivityTracker sink;

    EventLogger(ActivityTracker sink) {
        this.sink = sink;
    }

    public final void log(int type, String activityName) {
        ActivityTracker t = sink;
        if (t.recorder.canRecord()) {
            PrimesExecutors.scheduler.submit(new ProcessMetricsTask(t, type, activityName));
        }
    }
}
