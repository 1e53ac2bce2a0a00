// Stand-in for the monitor's activity-pause listener type.
package unnamed;

import android.app.Activity;

/** Told when an activity pauses. */
interface ActivityPauseCallback {
    void onActivityPaused(Activity activity);
}
