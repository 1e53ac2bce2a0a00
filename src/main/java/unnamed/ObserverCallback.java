/*
 * An event that ObserverDispatcher.addDispatcher applies to current observers and replays to later
 * ones.
 */
package unnamed;

public interface ObserverCallback {
    void notifyObserver(Observer observer);
}
