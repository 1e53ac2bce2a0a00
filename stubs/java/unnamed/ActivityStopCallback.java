// Stand-in for the monitor's activity-stop listener type.
package unnamed;

import android.app.Activity;

/** Told when an activity stops. */
interface ActivityStopCallback {
    void onActivityStopped(Activity activity);
}
