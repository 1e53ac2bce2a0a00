/*
 * Calls stop on each Stoppable observer it is applied to.
 */
package unnamed;

public final class StopCallback implements ObserverCallback {
    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof Stoppable) {
            ((Stoppable) observer).stop();
        }
    }
}
