/*
 * Process-wide tracker that turns time marks into duration events and dispatches them through the
 * inherited dispatch. The single instance is created lazily with double-checked locking on a
 * volatile field, so later getInstance calls return it and ignore their arguments. A
 * WarmStartListener is registered on construction only when LaunchConfig holds a positive launch
 * time, and is removed in stop, which also clears entries.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.ConcurrentHashMap;

// Keeps track of startup metrics.
final class StartupTracker extends MetricsComponent {
  private static volatile StartupTracker instance;

  // Listens for warm startups.
  private ActivityLifecycleListener listener = new WarmStartListener(this);

  public final ActivityCallbacksHolder activityTracker;

  public final ConcurrentHashMap entries;

  // Builds a measurement event out of a time mark.
  static MetricEvent2 buildEvent(TimeMark timeMark) {
    DurationMetric launchStat = new DurationMetric();
    // Duration is end minus start, e.g. a mark from 1000 to 1600 ms yields 600.
    launchStat.durationMs = timeMark.endMillis - timeMark.startMillis;
    MetricEvent2 event = new MetricEvent2();
    event.duration = launchStat;
    return event;
  }

  private static StartupTracker create(
      PrimesConfig config, Application application, Options options, int mode) {
    if (instance == null) {
      synchronized (StartupTracker.class) {
        // Rechecking under the class lock stops two racing threads from building two instances.
        if (instance == null) {
          instance =
              new StartupTracker(
                  config, application,
                  ActivityCallbacksHolder.getInstance(application),
                  mode, options.limit);
        }
      }
    }
    return instance;
  }

  static StartupTracker getInstance(PrimesConfig config,
      Application application, Options options) {
    return create(config, application, options, ExecutionMode.STARTUP);
  }

  private StartupTracker(
      PrimesConfig config,
      Application application,
      ActivityCallbacksHolder activityTracker,
      int mode,
      int limit) {
    super(config, application, mode, limit);
    this.activityTracker = activityTracker;
    entries = new ConcurrentHashMap();
    // Only listen once a launch time has been recorded.
    if (LaunchConfig.instance.launchTime > 0) {
      // The listener field is initialized before this body runs, so a non-null listener is
      // registered.
      activityTracker.register(listener);
    }
  }


  final void record(TimeMark timeMark, String name, boolean isTimer, MetricCallback callback) {
    if (timeMark != null && timeMark != TimeMark.EMPTY
        && name != null && !name.isEmpty() && enabledCheck.isEnabled()) {
      MetricEvent2 event = buildEvent(timeMark);
      dispatch(name, isTimer, event, callback);
    }
  }

  @Override
  protected final void stop() {
    activityTracker.unregister(listener);
    entries.clear();
  }
}
