// Stand-in for the monitor's init and session timestamps.
package unnamed;

import android.app.Application;
import android.os.SystemClock;

/** When the monitor's configuration started loading and finished, and when its session began. */
final class PrimesTiming {
    static volatile long configStartMillis;
    static volatile long initFinishMillis;
    private static Long sessionStart;

    private PrimesTiming() {}

    static void onConfigStart() {
        configStartMillis = SystemClock.elapsedRealtime();
    }

    static void finish(Application application) {
        initFinishMillis = SystemClock.elapsedRealtime();
    }

    /** The wall-clock time of this process's first call; it tells sessions apart. */
    static synchronized Long getSessionStart(Application application) {
        if (sessionStart == null) {
            sessionStart = System.currentTimeMillis();
        }
        return sessionStart;
    }
}
