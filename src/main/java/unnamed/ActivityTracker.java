/*
 * Keeps one process-wide tracker, built lazily from the timer configuration, that hooks activity
 * lifecycle events through an ActivityWatcher and records them through its MetricsComponent base.
 * getInstance creates the instance once, using double-checked locking on the volatile field. start
 * builds the watcher and registers its resume and stop listeners, and stop unregisters them and
 * drops the watcher. Both are synchronized on the tracker, so a start after a stop builds a fresh
 * watcher, and start does nothing once the inherited shutdown flag is set.
 */
package unnamed;

import android.app.Application;

/**
 * Tracks activity lifecycle events through an {@link ActivityWatcher}.
 */
final class ActivityTracker extends MetricsComponent {
    // When set, metrics are recorded for every running process of the app, not only the current one.
    public final boolean enabled;
    public final StaticHolder options;
    private ActivityWatcher listener;
    private static volatile ActivityTracker instance;

    /**
     * Only the first call's arguments matter; later calls return the same instance and ignore a
     * different config or TimerConfig.
     */
    static ActivityTracker getInstance(PrimesConfig config, Application application,
            TimerConfig timerConfig) {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker(
                            config,
                            application,
                            timerConfig.precision,
                            timerConfig.verbose,
                            timerConfig.options);
                }
            }
        }
        return instance;
    }

    private ActivityTracker(
            PrimesConfig primesConfig,
            Application application,
            int precision,
            boolean enabled,
            StaticHolder activityTrackerOptions) {
        super(primesConfig, application, ExecutionMode.SAME_THREAD, precision);
        this.enabled = enabled;
        this.options = activityTrackerOptions;
    }

    synchronized void start() {
        if (shutdown) {
            return;
        }
        if (listener == null) {
            EventLogger eventLogger = new EventLogger(this);
            listener = new ActivityWatcher(eventLogger, application);
            ActivityWatcher watcher = listener;
            // The watcher's active flag is flipped atomically, so its two listeners are registered
            // at most once per watcher.
            if (!watcher.active.getAndSet(true)) {
                watcher.lifecycleRegistry.register(watcher.resumeListener);
                watcher.lifecycleRegistry.register(watcher.stopListener);
            }
        }
    }

    @Override
    protected synchronized void stop() {
        if (listener != null) {
            ActivityWatcher watcher = listener;
            watcher.lifecycleRegistry.unregister(watcher.resumeListener);
            watcher.lifecycleRegistry.unregister(watcher.stopListener);
            // Clearing the field lets a later start() create and register a new watcher.
            listener = null;
        }
    }
}
