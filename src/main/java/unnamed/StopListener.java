/*
 * Handles activity stops for ActivityWatcher. It logs event 3 with the activity's simple name,
 * cancels both pending timeouts, then stores a new ten-second StopTimeoutTask in pendingPause.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

final class StopListener implements ActivityStopCallback {

    public final ActivityWatcher owner;

    StopListener(ActivityWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        String activityName = activity.getClass()
                .getSimpleName();
        this.owner.logger.log(3, activityName);

        ActivityWatcher watcher = this.owner;
        // Cancelling both futures first lets a stop replace whatever timeout an earlier pause or
        // stop left waiting; cancel(true) also interrupts one already running.
        if (watcher.pendingPause != null) {
            watcher.pendingPause.cancel(true);
            watcher.pendingPause = null;
        }
        if (watcher.pendingStop != null) {
            watcher.pendingStop.cancel(true);
            watcher.pendingStop = null;
        }

        // Schedule a potential stop.
        this.owner.pendingPause =
                this.owner.executor.schedule(new StopTimeoutTask(this, activityName), 10, TimeUnit.SECONDS);
    }
}
