/*
 * Lazily created singleton that, once started, captures health stats on every activity pause
 * (reason 1) and stop (reason 2) by submitting a HealthStatsCapture to the shared scheduler. A
 * fair ReentrantLock guards started and the stored stats, and each capture holds it for its whole
 * run. Registering, unregistering and capturing are therefore serialized. unregister also clears
 * the stored stats, so after a restart the first capture only sets a baseline.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

final class HealthStatsTracker extends MetricsComponent implements ActivityPauseCallback, ActivityStopCallback, ComponentLifecycle {
    /**
     * Cached singleton instance.
     */
    private static volatile HealthStatsTracker instance;

    public TimeSource elapsedClock;

    /**
     * Fair, so the thread that has waited longest gets the lock next.
     */
    public ReentrantLock lock;

    public Provider processInfo;

    public boolean started;

    public BatteryStatsHolder storage;

    public NormalizerHolder statsConfig;

    public TimeSource wallClock;

    /**
     * Gets the singleton instance, creating it if it does not yet exist.
     */
    static HealthStatsTracker getInstance(PrimesConfig config, Application application) {
        // Guarded by an API 24 check, the level HealthStatsCapture needs for SystemHealthManager
        // snapshots.
        TransitionCompat.checkState(Build.VERSION.SDK_INT >= 24);
        // Double-checked locking on the volatile field; only the first call's config and
        // application are ever used.
        if (instance == null) {
            synchronized (HealthStatsTracker.class) {
                if (instance == null) {
                    instance = new HealthStatsTracker(config, application, new NormalizerHolder(),
                            new WallClock(), new ElapsedClock());
                }
            }
        }
        return instance;
    }

    /**
     * Creates a new stats tracker with the given normalizer and clocks.
     */
    private HealthStatsTracker(PrimesConfig config, Application application, NormalizerHolder statsConfig,
                               TimeSource wallClock, TimeSource elapsedClock) {
        super(config, application, ExecutionMode.LIFECYCLE);
        this.lock = new ReentrantLock(true);
        this.started = false;
        this.statsConfig = statsConfig;
        this.storage = new BatteryStatsHolder(application);
        this.processInfo = ProcessInfo.createProvider(application);
        this.wallClock = wallClock;
        this.elapsedClock = elapsedClock;
    }

    @Override // ComponentLifecycle
    public final void onStart() {
        this.lock.lock();
        try {
            // A second onStart while already started does not add the listener twice.
            if (!this.started) {
                ActivityCallbacksHolder.getInstance(application).addListener(this);
                started = true;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override // ComponentLifecycle
    public final void onStop() {
        // Intentionally left empty.
    }

    @Override // ActivityPauseCallback
    public final void onActivityPaused(Activity activity) {
        submitCapture(1);
    }

    @Override // ActivityStopCallback
    public final void onActivityStopped(Activity activity) {
        submitCapture(2);
    }

    private final Future submitCapture(int reason) {
        return PrimesExecutors.scheduler.submit(new HealthStatsCapture(this, reason));
    }

    @Override // MetricsComponent
    final void unregister() {
        lock.lock();
        try {
            if (this.started) {
                ActivityCallbacksHolder.getInstance(application).removeListener(this);
                started = false;

                // Remove any persisted state.
                storage.stats.preferences.edit().clear().commit();
            }
        } finally {
            lock.unlock();
        }
    }
}
