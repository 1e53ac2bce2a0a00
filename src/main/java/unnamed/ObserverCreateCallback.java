/*
 * Replays creation to CreateListener observers, passing each its own sub-bundle: null when no
 * state was given or no entry exists for its tag, and a shared empty Bundle when the observer has
 * no tag.
 */
package unnamed;

import android.os.Bundle;

final class ObserverCreateCallback implements ObserverCallback {
    private Bundle state;

    ObserverCreateCallback(ObserverDispatcher dispatcher, Bundle bundle) {
        state = bundle;
    }

    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof CreateListener) {
            Bundle bundle = ObserverDispatcher.getObserverState(observer, state);
            ((CreateListener) observer).onCreate(bundle);
        }
    }
}
