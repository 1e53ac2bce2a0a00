/*
 * Holds the state shared by PauseListener and StopListener, which are created here with a
 * reference back to this object. That state is the logger they report to, the executor that runs
 * their delayed tasks, and one future for each listener's pending timeout. Each listener cancels
 * both futures before scheduling its own ten-second timeout, so a new pause or stop replaces any
 * timeout still waiting.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

final class ActivityWatcher {

    public final ScheduledExecutorService executor;

    public final EventLogger logger;

    public final AtomicBoolean active;

    public final ActivityCallbacksHolder lifecycleRegistry;

    public final ActivityPauseCallback resumeListener;

    public final ActivityStopCallback stopListener;

    /**
     * Set by PauseListener to its PauseTimeoutTask; StopListener cancels it too.
     */
    public ScheduledFuture pendingStop;

    /**
     * Set by StopListener to its StopTimeoutTask; PauseListener cancels it too.
     */
    public ScheduledFuture pendingPause;

    ActivityWatcher(EventLogger logger, Application application) {
        this(logger, PrimesExecutors.scheduler, ActivityCallbacksHolder
                .getInstance(application));
    }

    private ActivityWatcher(EventLogger logger, ScheduledExecutorService executor,
                            ActivityCallbacksHolder lifecycleRegistry) {
        this.active = new AtomicBoolean(false);
        this.logger = logger;
        this.executor = executor;
        this.lifecycleRegistry = lifecycleRegistry;
        this.resumeListener = new PauseListener(this);
        this.stopListener = new StopListener(this);
    }
}
