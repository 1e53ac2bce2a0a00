/*
 * Carries one event, its extras and its chosen handler onto an executor thread, where run hands
 * all three back to the dispatcher's invokeHandler unchanged.
 */
package unnamed;

import android.os.Bundle;

final class DispatchRunnable implements Runnable {
    private SocialEventDispatcher dispatcher;
    private Bundle eventExtras;
    private EventHandler handler;
    private UserEventRecord record;

    DispatchRunnable(SocialEventDispatcher dispatcher, UserEventRecord record, Bundle eventExtras, EventHandler handler) {
        this.dispatcher = dispatcher;
        this.record = record;
        this.eventExtras = eventExtras;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Runs on whichever thread the executor supplies, not the caller's.
        this.dispatcher.invokeHandler(this.record, this.eventExtras, this.handler);
    }
}
