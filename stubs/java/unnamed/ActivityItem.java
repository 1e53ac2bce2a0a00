// Stand-in for the permission library's per-activity component.
package unnamed;

import android.app.Activity;

/** Hands permission results for its activity to the activity's observers. */
public final class ActivityItem {
    private final ObserverDispatcher dispatcher;

    public ActivityItem(Activity activity, ObserverDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatcher.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
