/*
 * Implements the public Primes calls on top of configuration that InitTask fills in on another
 * thread. Until initialized is set, calls that need configuration are wrapped in tasks and queued
 * in pending through runWhenReady, and InitTask replays them when it finishes. After that, calls
 * check isActive, which requires initialized to be true and flags not to be shut down. shutdown
 * resets flags, sets the config fields to their disabled defaults and unregisters the shared
 * activity callbacks. The lock guards initialized and pending, so each queued task is either
 * drained by InitTask or never queued.
 */
package unnamed;

import static unnamed.TransitionCompat.checkNotNull;
import static unnamed.TransitionCompat.checkState;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class implements the interface used by the external callers.
 */
final class PrimesImpl implements MetricsApi {
    public final Application application;
    public final ContextHolder settings;
    public final PrimesFlags flags;

    /**
     * These fields stay null until InitTask or shutdown assigns them; the methods here read them
     * only after checking initialized or isActive().
     */
    public CrashConfig crashConfig;
    public PrimesConfig config;
    public TimerConfig timerConfig;
    public Options reportConfig;
    public ToggleOptions memoryConfig;
    public SamplingConfig samplingConfig;
    public ToggleConfig networkConfig;

    /**
     * Guards initialized and pending, so queuing in runWhenReady cannot interleave with InitTask
     * or shutdown setting the flag and clearing the list.
     */
    public final Object lock = new Object();

    // @GuardedBy("lock")
    public volatile boolean initialized;
    // @GuardedBy("lock")
    public final List pending = new ArrayList();

    PrimesImpl(Application application, ContextHolder contextHolder) {
        checkState(true);
        this.application = application;
        this.settings = contextHolder;
        // flags is the process-wide PrimesFlags.DEFAULT, the same object that other code reads
        // directly for watchDevice and debugEnabled.
        this.flags = PrimesFlags.DEFAULT;
    }

    /**
     * Resets flags, replaces the configs with their disabled defaults and unregisters the shared
     * activity lifecycle callbacks; a RuntimeException while unregistering is swallowed, so the
     * final step still runs.
     */
    final void shutdown() {
        flags.reset();
        this.config = PrimesConfig.DEFAULT;
        this.timerConfig = TimerConfig.DISABLED;
        this.reportConfig = Options.DEFAULT;
        this.crashConfig = CrashConfig.DISABLED;
        this.memoryConfig = ToggleOptions.DEFAULT;
        this.samplingConfig = SamplingConfig.DEFAULT;
        try {
            Application application = this.application;
            synchronized (ActivityCallbacksHolder.class) {
                if (ActivityCallbacksHolder.instance != null) {
                    application.unregisterActivityLifecycleCallbacks(ActivityCallbacksHolder.instance.watcher.callbacks);
                    ActivityCallbacksHolder.instance = null;
                }
            }
        } catch (RuntimeException e) {
        }
        // Marking initialized stops runWhenReady from queuing any more tasks, and clearing pending
        // drops the tasks queued so far without running them.
        synchronized (this.lock) {
            this.initialized = true;
            this.pending.clear();
        }
    }

    /**
     * Starts each enabled component, then adds it to componentList under that list's own lock; if
     * the list is already frozen, the component is stopped at once, so a frozen list never gains a
     * running component.
     */
    final void startComponents(ComponentList componentList) {
        if (isActive()) {
            List arrayList = new ArrayList();
            if (this.crashConfig.enabled) {
                arrayList.add(CrashMetricComponent.getInstance(this.config, this.application, this.crashConfig));
            }
            boolean memoryEnabled = this.memoryConfig.enabled;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                boolean z;
                if (!PrimesFlags.DEFAULT.watchDevice) {
                    boolean networkEnabled = this.networkConfig.enabled;
                    z = false;
                } else {
                    z = true;
                }
                if (z) {
                    // HealthStatsTracker starts only on API 24 and above, and only when
                    // PrimesFlags.DEFAULT.watchDevice is set.
                    arrayList.add(unnamed.HealthStatsTracker.getInstance(this.config, this.application));
                }
            }
            if (this.flags.foregroundEnabled) {
                arrayList.add(unnamed.ForegroundTracker.getInstance(this.config, this.application));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                boolean samplingEnabled = this.samplingConfig.enabled;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ComponentLifecycle componentLifecycle = (ComponentLifecycle) it.next();
                componentLifecycle.onStart();
                synchronized (componentList) {
                    if (!componentList.frozen) {
                        componentList.components.add(componentLifecycle);
                        continue;
                    }
                }
                // The list was already frozen, so the component is stopped right away.
                componentLifecycle.onStop();
            }
            // StartupTracker is created here but kept out of componentList.
            if (this.reportConfig.enabled) {
                StartupTracker.getInstance(this.config, this.application, this.reportConfig);
            }
        }
    }

    /**
     * Runs the task now if initialized and active, drops it if initialized but inactive, and
     * queues it otherwise. The second check under the lock covers InitTask setting initialized
     * between the unlocked read and the add, which would leave the task in a list that has already
     * been drained.
     */
    private final void runWhenReady(Runnable runnable) {
        checkNotNull(runnable);
        if (this.initialized) {
            if (isActive()) {
                runnable.run();
            }
        } else {
            synchronized (this.lock) {
                if (this.initialized) {
                    if (isActive()) {
                        runnable.run();
                    }
                } else {
                    this.pending.add(runnable);
                }
            }
        }
    }

    @Override
    public final void startMonitoring() {
        if (this.initialized) {
            startTracker();
        } else {
            runWhenReady(new StartTrackerTask(this));
        }
    }

    /**
     * Requires an active Primes and an enabled TimerConfig; ActivityTracker.start ignores repeat
     * calls once its watcher exists.
     */
    final void startTracker() {
        if (isActive() && this.timerConfig.enabled) {
            ActivityTracker.getInstance(this.config, this.application, this.timerConfig).start();
        }
    }

    /**
     * Unlike recordWithMetric, a call made before initialization is not queued; it finds isActive
     * false and does nothing. Marks are also not stored while the recorder's rate limit is hit.
     */
    @Override
    public final synchronized void startTimer(String str) {
        if (isActive() && this.reportConfig.enabled) {
            StartupTracker reporter = StartupTracker.getInstance(this.config, this.application, this.reportConfig);
            if (reporter.recorder.canRecord()) {
                reporter.entries.put(str, new TimeMark());
            }
        }
    }

    @Override
    public final void stopTimer(String str) {
        if (isActive() && this.reportConfig.enabled) {
            StartupTracker reporter = StartupTracker.getInstance(this.config, this.application, this.reportConfig);
            TimeMark remove = (TimeMark) reporter.entries.remove(str);
            // If no mark comes back for the name, nothing is recorded; otherwise the end time is
            // set before the rate check.
            if (remove != null) {
                remove.endMillis = SystemClock.elapsedRealtime();
                if (reporter.recorder.canRecord()) {
                    reporter.dispatch(str, false, StartupTracker.buildEvent(remove), null);
                }
            }
        }
    }

    @Override
    public final TimeMark getTimer() {
        // Before initialization this returns EMPTY, and recordWithMetric skips EMPTY marks, so
        // timing started this early is never recorded.
        if (this.initialized) {
            if (isActive() && this.reportConfig.enabled) {
                StartupTracker reporter = StartupTracker.getInstance(this.config, this.application, this.reportConfig);
                if (reporter.recorder.canRecord()) {
                    return new TimeMark();
                }
            }
            return TimeMark.EMPTY;
        }
        return TimeMark.EMPTY;
    }

    @Override
    public final void recordWithMetric(TimeMark timeMark, String str) {
        recordWithMetric(timeMark, str, null);
    }

    @Override
    public final void recordWithMetric(
            TimeMark timeMark, String eventName, MetricCallback callback) {
        // Empty timers are not recorded, nor are timers once Primes is initialized but inactive
        // or has reporting disabled.
        if (timeMark == null || timeMark.equals(TimeMark.EMPTY)) {
            return;
        }
        // Before initialization the record is queued by runWhenReady, and RecordMetricTask checks
        // whether reporting is enabled when it runs.
        if (initialized && !(isActive() && reportConfig.enabled)) {
            return;
        }

        // Set the end point of the timer.
        timeMark.endMillis = SystemClock.elapsedRealtime();
        // Run now, or queue until initialization has finished.
        runWhenReady(new RecordMetricTask(this, timeMark, eventName, false, callback));
    }

    @Override
    public final void installCrashHandler() {
        // Once initialized, the crash component wraps the current default handler, and its
        // installed flag makes this happen at most once. Earlier, CrashHandler2 is installed
        // instead and decides at crash time, sleeping 100 ms first if still uninitialized.
        if (this.initialized) {
            if (isActive() && this.crashConfig.enabled) {
                CrashMetricComponent crashComponent = CrashMetricComponent.getInstance(this.config, this.application, this.crashConfig);
                if (crashComponent.installed.compareAndSet(false, true)) {
                    Thread.setDefaultUncaughtExceptionHandler(
                            crashComponent.wrap(Thread.getDefaultUncaughtExceptionHandler()));
                }
            }
        } else {
            Thread.UncaughtExceptionHandler defaultHandler =
                    Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(
                    new CrashHandler2(this, defaultHandler));
        }
    }

    /**
     * Both conditions are needed because shutdown() also sets initialized.
     */
    final boolean isActive() {
        return this.initialized && !(this.flags).shutdown;
    }
}
