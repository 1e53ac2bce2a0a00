// Stand-in for the binder registrar of a cache and its store.
package unnamed;

/** Registrations of a cache and its store, run by the generated modules. */
public final class DualKeyRegistrar {
    public static final String cacheClassName = DualKeyRegistrar.class.getName() + "#cache";
    public static final String storeClassName = DualKeyRegistrar.class.getName() + "#store";

    private DualKeyRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerCache(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerStore(ComponentLocator locator) {
    }
}
