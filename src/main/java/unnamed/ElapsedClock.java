/*
 * TimeSource giving milliseconds since boot, including time spent asleep.
 */
package unnamed;

import android.os.SystemClock;

final class ElapsedClock implements TimeSource {
    ElapsedClock() {
    }

    @Override
    public final long readMillis() {
        return SystemClock.elapsedRealtime();
    }
}
