/*
 * Runnable that wraps one foreground event type in a MetricEvent2 and records it through its
 * owner; ForegroundTracker submits it to the shared scheduler.
 */
package unnamed;

final class ForegroundEventTask implements Runnable {

    private ForegroundTracker owner;

    private int eventType;

    ForegroundEventTask(ForegroundTracker owner, int eventType) {
        this.owner = owner;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        MetricEvent2 metricEvent = new MetricEvent2();
        metricEvent.foregroundEvent = new ForegroundEvent();
        metricEvent.foregroundEvent.eventType = eventType;
        owner.record(metricEvent);
    }
}
