/*
 * Notifying any observer through this callback has no effect, whatever its type.
 */
package unnamed;

public final class NoOpCallback2 implements ObserverCallback {
    @Override
    public final void notifyObserver(Observer observer) {
        if (observer instanceof FragmentEventListener) {
        }
    }
}
