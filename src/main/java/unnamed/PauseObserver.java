/*
 * Called on each call of ObserverDispatcher.dispatchPause, for observers present at the time.
 */
package unnamed;

public interface PauseObserver {
    void onPause();
}
