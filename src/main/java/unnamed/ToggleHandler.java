/*
 * Returns true to consume a toggle, stopping ComponentDispatcher.dispatchToggle at this observer.
 */
package unnamed;

public interface ToggleHandler {
    boolean handleToggle();
}
