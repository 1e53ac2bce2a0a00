// Stand-in for the binder library's fragment-scope hook interface.
package unnamed;

/** Runs for each fragment when its binder is created. */
public interface SelectionProvider {
    void register(FragmentInfo fragment, ObserverDispatcher dispatcher, ComponentLocator locator);
}
