/*
 * Collects saved state: each StateSaver observer writes into a fresh Bundle, which is put into the
 * shared save bundle under the observer's tag, so a later create given that bundle hands each
 * observer back its own entry.
 */
package unnamed;

import android.os.Bundle;

final class ObserverSaveCallback implements ObserverCallback {
    private Bundle state;

    ObserverSaveCallback(ObserverDispatcher dispatcher, Bundle bundle) {
        state = bundle;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof StateSaver) {
            Bundle bundle = new Bundle();
            ((StateSaver) observer).saveState(bundle);
            String observerTag = (String) TransitionCompat.checkNotNull(ObserverDispatcher.getObserverTag(observer));
            state.putBundle(observerTag, bundle);
        }
    }
}
