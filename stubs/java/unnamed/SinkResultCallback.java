// Stand-in for the monitor's sink callback of logged metrics.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * After each logged metric, schedules the sink's client to disconnect once it has been idle for
 * a minute; the next metric cancels that.
 */
final class SinkResultCallback implements ResultCallback {
    private static final long IDLE_SECONDS = 60;
    private final ClearcutEventSink sink;

    SinkResultCallback(ClearcutEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onFeedbackResult(FeedbackResult result) {
        ScheduledExecutorService scheduler = (ScheduledExecutorService) sink.clock.get();
        ScheduledFuture previous = (ScheduledFuture) sink.pendingFuture.getAndSet(
                scheduler.schedule(sink.onLoggedCallback, IDLE_SECONDS, TimeUnit.SECONDS));
        if (previous != null) {
            previous.cancel(false);
        }
    }
}
