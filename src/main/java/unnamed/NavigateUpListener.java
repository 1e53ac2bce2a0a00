/*
 * Returns true to claim up navigation, ending ObserverDispatcher.dispatchNavigateUp with true.
 */
package unnamed;

public interface NavigateUpListener {
    boolean onNavigateUp();
}
