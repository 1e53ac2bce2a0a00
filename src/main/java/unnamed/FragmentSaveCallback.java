/*
 * Registered by FragmentLifecycleDispatcher.dispatchSaveInstanceState; for each
 * FragmentSaveListener observer it looks up that observer's tagged sub-bundle of the save bundle.
 */
package unnamed;

import android.os.Bundle;

final class FragmentSaveCallback implements ObserverCallback {
    private Bundle state;

    FragmentSaveCallback(FragmentLifecycleDispatcher dispatcher, Bundle bundle) {
        state = bundle;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof FragmentSaveListener) {
            ObserverDispatcher.getObserverState(observer, state);
        }
    }
}
