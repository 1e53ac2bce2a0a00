/*
 * Tracks the current activity name on the target: it is set to the activity's simple class name on
 * resume and cleared to null on pause.
 */
package unnamed;

import android.app.Activity;

final class ActivityNameListener implements ActivityResumePauseCallback, ActivityPauseCallback {

    private CrashMetricComponent target;

    ActivityNameListener(CrashMetricComponent target) {
        this.target = target;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        target.setActivityName(activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        target.setActivityName(null);
    }
}
