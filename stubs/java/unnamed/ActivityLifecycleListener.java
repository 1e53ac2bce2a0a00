// Stand-in for the monitor's activity-resume listener type.
package unnamed;

import android.app.Activity;

/** Told when an activity resumes. */
interface ActivityLifecycleListener {
    void onActivityResumed(Activity activity);
}
