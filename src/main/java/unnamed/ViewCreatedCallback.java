/*
 * Registered by FragmentLifecycleDispatcher.dispatchViewCreated and removed by
 * dispatchDestroyView. For each ViewCreatedListener it looks up the observer's tagged sub-bundle,
 * then passes on only the created view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class ViewCreatedCallback implements ObserverCallback {
    private Bundle state;
    private View view;

    ViewCreatedCallback(FragmentLifecycleDispatcher dispatcher, Bundle bundle, View view) {
        state = bundle;
        this.view = view;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof ViewCreatedListener) {
            ObserverDispatcher.getObserverState(observer, state);
            ((ViewCreatedListener) observer).onViewCreated(view);
        }
    }
}
