/*
 * Declares a handler whose handleAction returns true to stop ComponentDispatcher.dispatchAction at
 * this observer.
 */
package unnamed;

public interface ActionHandler {
    boolean handleAction();
}
