// Stand-in for the monitor's init and session timestamps.
package unnamed;

import android.app.Application;

/**
 * When the monitor's session began. The init steps' marks are taken but not kept: no metric here
 * reports how long the monitor took to start.
 */
final class PrimesTiming {
    private static Long sessionStart;

    private PrimesTiming() {}

    static void onConfigStart() {
    }

    static void finish(Application application) {
    }

    /** The wall-clock time of this process's first call; it tells sessions apart. */
    static synchronized Long getSessionStart(Application application) {
        if (sessionStart == null) {
            sessionStart = System.currentTimeMillis();
        }
        return sessionStart;
    }
}
