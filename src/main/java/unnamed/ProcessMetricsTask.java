/*
 * Builds process statistics for a lifecycle event and dispatches them through the given
 * ActivityTracker. When the tracker's enabled flag is set, it asks ActivityManager for the running
 * processes and sends one metric per matching process. Otherwise it sends a single metric for the
 * current pid, with no process name. Every metric carries the same event code and name and the
 * debug flag from PrimesFlags.DEFAULT.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;

import java.util.List;

/**
 * Runnable that records a process metric for the app's running processes, or only for the
 * current process.
 */
final class ProcessMetricsTask implements Runnable {
    private ActivityTracker tracker;
    private MetricCallback callback;
    private String processName;
    private int eventCode;
    private boolean fromAll;
    private String eventName;

    ProcessMetricsTask(ActivityTracker tracker, int eventCode, String eventName) {
        this.tracker = tracker;
        this.callback = null;
        this.processName = null;
        this.eventCode = eventCode;
        this.fromAll = false;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        if (this.tracker.enabled) {
            // Collect and dispatch metrics for the app's running processes.
            ActivityTracker activityTracker = this.tracker;
            int i = this.eventCode;
            String str = this.eventName;
            ActivityManager activityManager =
                    ProcessUtils.getActivityManager(activityTracker.application);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfoList =
                    activityManager.getRunningAppProcesses();
            // getRunningAppProcesses can return null, and then nothing is recorded for this event.
            if (appProcessInfoList != null) {
                String appName = activityTracker.application.getPackageName();
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList) {
                    // Up to API 22 only processes whose name contains the package name are used.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                            || appProcessInfo.processName.contains(appName)) {
                        // Each matching process gets its own MetricEvent2, built from that
                        // process's pid and name.
                        MetricEvent2 metricEvent = new MetricEvent2();
                        metricEvent.processStats = EventFactory.create(
                                i,
                                appProcessInfo.pid,
                                appProcessInfo.processName,
                                activityTracker.application,
                                str,
                                PrimesFlags.DEFAULT.debugEnabled);
                        // A null event name is dispatched, so the event name str reaches the
                        // metric only through EventFactory.create.
                        activityTracker.dispatch(null, false, metricEvent, null);
                    }
                }
            }
        } else {
            // Collect metrics from the current process only.
            ActivityTracker activityTracker = this.tracker;
            int i = this.eventCode;
            String str = this.eventName;
            MetricEvent2 metricEvent = new MetricEvent2();
            Application application = activityTracker.application;
            boolean debugEnabled = PrimesFlags.DEFAULT.debugEnabled;
            // The current process is passed without a name, only with its pid from
            // android.os.Process.
            metricEvent.processStats = EventFactory.create(
                    i,
                    android.os.Process.myPid(),
                    null,
                    application,
                    str,
                    debugEnabled);
            activityTracker.dispatch(null, false, metricEvent, null);
        }
    }
}
