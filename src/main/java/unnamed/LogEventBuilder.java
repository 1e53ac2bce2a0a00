/*
 * Starts a new event stamped with wall-clock time, elapsed realtime and the default time zone's
 * offset from the logger's clock, and copies source identity from the logger. build wraps the
 * event with a PlayLoggerContext carrying the app's package, version and logging fields, ready to
 * send.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.playlog.internal.PlayLoggerContext;

import java.util.TimeZone;

public final class LogEventBuilder {
  public final LogEventProto event;
  public String logSource;
  public boolean anonymous;
  public String loggingId;
  private int sourceId;
  public final ClearcutLogger clearcutLogger;
  private String accountName;
  private int versionCode;

  private LogEventBuilder(ClearcutLogger logger, byte[] extras, byte unused) {
    this.clearcutLogger = logger;
    this.sourceId = clearcutLogger.sourceId;
    this.logSource = clearcutLogger.logSource;
    this.loggingId = clearcutLogger.loggingId;
    this.accountName = null;
    // The builder's own version code stays 0 and goes into the context's last field, separate from
    // the app's version code.
    this.versionCode = 0;
    this.event = new LogEventProto();
    this.anonymous = false;
    this.loggingId = logger.loggingId;
    this.accountName = null;
    this.event.eventTimeMs = logger.clock.currentTimeMillis();
    this.event.eventUptimeMs = logger.clock.elapsedRealtime();
    EventFactory eventFactory = logger.eventFactory;
    long time = this.event.eventTimeMs;
    // getOffset includes daylight saving at that instant: an offset of 3600000 ms gives 3600
    // seconds.
    this.event.timezoneOffsetSeconds =
        TimeZone.getDefault().getOffset(time) / 1000;
    // Null extras leave the event's default source extension in place.
    if (extras != null) {
      this.event.sourceExtension = extras;
    }
  }

  public LogEventBuilder(ClearcutLogger logger, byte[] extras) {
    this(logger, extras, (byte) 0);
  }

  public final LogEventParcelable build() {
    return new LogEventParcelable(new PlayLoggerContext(
        this.clearcutLogger.packageName,
        this.clearcutLogger.versionCode,
        this.sourceId,
        this.logSource,
        this.loggingId,
        this.accountName,
        ClearcutLogger.isDebugEnabled(),
        this.versionCode),
            this.event,
            null,
            null);
  }
}
