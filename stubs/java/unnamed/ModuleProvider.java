// Stand-in for the binder library's fragment-scope module interface.
package unnamed;

/** Binds one component into each fragment's binder. */
public interface ModuleProvider {
    /** The type of the component bound. */
    Class getFragmentComponentClass();

    void bindFragmentComponent(FragmentInfo fragment, ObserverDispatcher dispatcher, ComponentLocator locator);
}
