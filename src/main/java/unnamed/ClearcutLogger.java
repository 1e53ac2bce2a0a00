/*
 * Holds the app's logging identity (package name, version code, log source, logging id), which
 * LogEventBuilder copies into each event. It also holds the dispatcher, clock and event factory
 * that events are sent and stamped with. The static API definition ties the Clearcut client
 * factory to its key, and every logger made by the public constructor shares one static default
 * dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ClearcutLogger {
  public static final ApiClientKey clientKey = new ApiClientKey();
  private static ApiClientFactory clientFactory = new ClearcutClientFactory();
  public static final ApiDefinition API = new ApiDefinition("ClearcutLogger.API", clientFactory, clientKey);

  private static LogEventSender defaultDispatcher = new DefaultLogEventSender();
  String packageName;
  private String accountName;
  int versionCode;
  /**
   * -1 means no numeric source id; LogEventBuilder passes it on into the logger context.
   */
  int sourceId = -1;
  String logSource;
  String loggingId;
  private Context context;
  private LogEventSender dispatcher;
  Clock clock;
  EventFactory eventFactory;

  @Deprecated
  public ClearcutLogger(Context context, String logSource, String loggingId) {
    this(context, logSource, loggingId, defaultDispatcher, DefaultClock.getInstance());
  }

  private ClearcutLogger(Context context, String logSource, String loggingId, LogEventSender dispatcher, Clock clock) {
    this.context = context;
    this.packageName = context.getPackageName();
    this.versionCode = getVersionCode(context);
    this.sourceId = -1;
    this.logSource = logSource;
    this.loggingId = loggingId;
    this.accountName = null;
    this.dispatcher = dispatcher;
    this.clock = clock;
    this.eventFactory = new EventFactory();
  }

  /**
   * Returns 0 when the package manager cannot find this app's own package.
   */
  private static int getVersionCode(Context context) {
    int versionCode = 0;
    try {
      versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
    }
    return versionCode;
  }

  /**
   * Always false, so built events are never flagged as debug.
   */
  public static boolean isDebugEnabled() {
    return false;
  }

  /**
   * Static accessors for the private dispatcher and context.
   */
  public static LogEventSender getDispatcher(ClearcutLogger logger) {
    return logger.dispatcher;
  }

  public static Context getContext(ClearcutLogger logger) {
    return logger.context;
  }
}
