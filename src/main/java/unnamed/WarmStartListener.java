/*
 * On the first resume once LaunchConfig has a first draw time, it unregisters and, if a warm time
 * exists, records a Warm startup timer via its StartupTracker.
 */
package unnamed;

import android.app.Activity;

// Records the warm startup metric once the first draw time is set.
final class WarmStartListener implements ActivityLifecycleListener {

  private StartupTracker owner;

  WarmStartListener(StartupTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    LaunchConfig config = LaunchConfig.instance;
    if (config.firstDrawTime > 0) {
      // Unregistering first means later resumes record nothing more.
      owner.activityTracker.unregister(this);
      boolean tracing = config.tracing;
      if (config.warmTime > 0) {
        owner.record(
            new TimeMark(config.warmTime, 0),
            "Warm startup",
            true,
            null);
      }
    }
  }
}
