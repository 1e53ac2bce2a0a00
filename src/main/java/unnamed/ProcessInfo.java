/*
 * Computes once per process and caches the package name, a process-name suffix, the app version
 * name, a device-type flag and the session start. MetricRecorder copies these values into metric
 * metadata. getInstance builds the cache lazily, using double-checked locking on the volatile
 * field. createProvider returns a ProcessInfoProvider that defers to getInstance.
 */
package unnamed;

import static unnamed.TransitionCompat.checkNotNull;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Class for getting basic process information.
 */
final class ProcessInfo {
  private static volatile ProcessInfo instance;

  public final String packageName;
  public final String processName;
  public final String versionName;
  public final int flags;
  public final Long sessionStart;

  private ProcessInfo(
          String packageName,
          String processName,
          String versionName,
          int flags,
          Long sessionStart) {
    this.packageName = packageName;
    this.processName = processName;
    this.versionName = versionName;
    this.flags = flags;
    this.sessionStart = sessionStart;
  }

  /**
   * The Application passed on the first call decides the cached values; later arguments are
   * ignored.
   */
  static ProcessInfo getInstance(Application application) {
    if (instance == null) {
      synchronized (ProcessInfo.class) {
        if (instance == null) {
          instance = buildInfo(application);
        }
      }
    }
    return instance;
  }

  public static Provider createProvider(Application application) {
    checkNotNull(application);
    return new ProcessInfoProvider(application);
  }

  private static ProcessInfo buildInfo(Application application) {
    String versionName = null;
    String packageName = ((Application) checkNotNull(application)).getPackageName();
    String appPackageName = application.getPackageName();
    String processName = ProcessUtils.getProcessName(android.os.Process.myPid());
    // Keep only the part of the process name after "<package>:"; the main process gets null.
    if (processName != null && appPackageName != null && processName.startsWith(appPackageName)) {
      int length = appPackageName.length();
      // Example: package "com.app" and process "com.app:sync" give a length of 7, and skipping the
      // colon leaves "sync"; a process named just "com.app" gets null.
      if (processName.length() == length) {
        processName = null;
      } else {
        processName = processName.substring(length + 1);
      }
    }
    PackageManager packageManager = application.getPackageManager();

    try {
      // If the package cannot be found, versionName stays null.
      versionName = packageManager.getPackageInfo(packageName, 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      String.format("Failed to get PackageInfo for: %s, %s", packageName, e);
    }

    // 2 on watches, 1 otherwise.
    int flags = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH
        || !packageManager.hasSystemFeature("android.hardware.type.watch") ? 1 : 2;

    Long sessionStart = PrimesTiming.getSessionStart(application);

    return new ProcessInfo(packageName, processName, versionName, flags, sessionStart);
  }
}
