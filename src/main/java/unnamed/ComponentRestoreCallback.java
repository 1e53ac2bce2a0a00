/*
 * For each StateRestorer observer, looks up its tagged sub-bundle of the saved state and then
 * calls restoreState, which takes no argument, so that bundle is not passed on.
 */
package unnamed;

import android.os.Bundle;

public final class ComponentRestoreCallback implements ObserverCallback {
    private Bundle savedState;

    public ComponentRestoreCallback(ComponentDispatcher dispatcher, Bundle bundle) {
        savedState = bundle;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof StateRestorer) {
            ComponentDispatcher.getObserverState(observer, savedState);
            ((StateRestorer) observer).restoreState();
        }
    }
}
