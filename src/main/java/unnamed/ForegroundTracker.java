/*
 * Lazily created singleton that, once started, records each activity pause as foreground event 2
 * and each stop as event 1. Registration happens in onStart and is skipped while the component is
 * disabled, and unregister removes the listener again. The callbacks only submit a
 * ForegroundEventTask to the shared scheduler, which builds and records the event there.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

final class ForegroundTracker extends MetricsComponent implements ActivityPauseCallback, ActivityStopCallback, ComponentLifecycle {
    /**
     * Cached singleton instance.
     */
    private static volatile ForegroundTracker instance;

    private boolean started;

    /**
     * Gets the singleton instance, creating it if it does not yet exist.
     */
    static ForegroundTracker getInstance(PrimesConfig config, Application application) {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check under the class lock keeps two threads from each creating
        // one. Later calls ignore their arguments.
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                if (instance == null) {
                    instance = new ForegroundTracker(config, application);
                }
            }
        }
        return instance;
    }

    private ForegroundTracker(PrimesConfig config, Application application) {
        super(config, application, ExecutionMode.LIFECYCLE);
        this.started = false;
    }

    @Override
    public final void onStart() {
        startTracking();
    }

    @Override
    public final void onStop() {
        // Intentionally left empty.
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        postEvent(2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        postEvent(1);
    }

    private final synchronized void startTracking() {
        // The started flag means a repeated onStart registers the listener only once.
        if (!started && !disabled) {
            ActivityCallbacksHolder.getInstance(application).addListener(this);
            started = true;
        }
    }

    private final synchronized void stopTracking() {
        if (started) {
            ActivityCallbacksHolder.getInstance(application).removeListener(this);
            started = false;
        }
    }

    private final void postEvent(int eventType) {
        PrimesExecutors.scheduler.submit(new ForegroundEventTask(this, eventType));
    }

    /**
     * Unregisters the tracker.
     */
    @Override
    final void unregister() {
        stopTracking();
    }
}
