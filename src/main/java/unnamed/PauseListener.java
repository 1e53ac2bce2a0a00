/*
 * Handles activity pauses for ActivityWatcher. It logs event 2 with the activity's simple name,
 * cancels both pending timeouts, then stores a new ten-second PauseTimeoutTask in pendingStop.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

final class PauseListener implements ActivityPauseCallback {

    public final ActivityWatcher owner;

    PauseListener(ActivityWatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        String activityName = activity.getClass()
                .getSimpleName();
        this.owner.logger.log(2, activityName);


        ActivityWatcher watcher = this.owner;
        // Cancelling both futures first lets a pause replace whatever timeout an earlier pause or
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
        this.owner.pendingStop =
                this.owner.executor.schedule(new PauseTimeoutTask(this, activityName), 10, TimeUnit.SECONDS);
    }
}
