/*
 * For observers implementing ComponentStateListener, looks up that observer's own sub-bundle of
 * the given state and passes it to TransitionCompat.checkNotNull; the dispatcher argument is not
 * kept.
 */
package unnamed;

import android.os.Bundle;

public final class ComponentChildStateCallback implements ObserverCallback {
    private Bundle state;

    public ComponentChildStateCallback(ComponentDispatcher dispatcher, Bundle bundle) {
        state = bundle;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof ComponentStateListener) {
            TransitionCompat.checkNotNull(ComponentDispatcher.getObserverState(observer, state));
        }
    }
}
