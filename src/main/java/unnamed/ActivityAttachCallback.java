/*
 * Carries an Activity to each observer implementing ActivityAttachListener.
 * FragmentLifecycleDispatcher.dispatchAttach registers it as a replaying callback, so observers
 * added after attach still receive the activity until dispatchDetach removes it.
 */
package unnamed;

import android.app.Activity;

final class ActivityAttachCallback implements ObserverCallback {
    private Activity activity;

    ActivityAttachCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof ActivityAttachListener) {
            ((ActivityAttachListener) observer).onAttach(activity);
        }
    }
}
