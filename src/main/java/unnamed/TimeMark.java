package unnamed;

import android.os.SystemClock;

// Simple time-marking structure.
public final class TimeMark {

  /**
   * Sentinel that is compared by identity. record() ignores it.
   */
  public static final TimeMark EMPTY = new TimeMark();

  static {
    // The empty mark carries an invalid end time.
    EMPTY.endMillis = -1;
  }

  // Elapsed realtime at which this time mark was started.
  public final long startMillis;

  // Elapsed realtime at which this time mark was ended.
  public long endMillis;

  /**
   * endMillis stays 0 until the caller sets it.
   */
  TimeMark() {
    this.startMillis = SystemClock.elapsedRealtime();
  }

  TimeMark(long startMillis, long endMillis) {
    // Rejects an end before the start, so durations are never negative. Equal times give zero.
    TransitionCompat.checkArgument(endMillis >= startMillis,
        "End time %s is before start time %s.", new Object[] {endMillis, startMillis});
    this.startMillis = startMillis;
    this.endMillis = endMillis;
  }
}
