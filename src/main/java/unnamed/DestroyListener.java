/*
 * Called on each call of ObserverDispatcher.dispatchDestroy; destroy is never replayed to
 * observers added later.
 */
package unnamed;

public interface DestroyListener {
    void onDestroy();
}
