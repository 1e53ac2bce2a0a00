/*
 * Replayed start event: calls onStartDispatch on each StartDispatchListener, including observers
 * added before dispatchStop.
 */
package unnamed;

final class StartCallback implements ObserverCallback {
    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof StartDispatchListener) {
            ((StartDispatchListener) observer).onStartDispatch();
        }
    }
}
