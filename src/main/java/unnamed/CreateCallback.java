/*
 * Registered by FragmentLifecycleDispatcher.dispatchCreate; for each CreateBundleListener observer
 * it looks up that observer's tagged sub-bundle within the create bundle.
 */
package unnamed;

import android.os.Bundle;

final class CreateCallback implements ObserverCallback {
    private Bundle state;

    CreateCallback(FragmentLifecycleDispatcher dispatcher, Bundle bundle) {
        state = bundle;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof CreateBundleListener) {
            ObserverDispatcher.getObserverState(observer, state);
        }
    }
}
