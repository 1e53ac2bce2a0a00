// Stand-in for the binder registrar of a paired provider and factory.
package unnamed;

/** Registrations of a paired provider and factory, run by the generated modules. */
public final class PairedRegistrar {
    public static final String providerClassName = PairedRegistrar.class.getName() + "#provider";
    public static final String factoryClassName = PairedRegistrar.class.getName() + "#factory";

    private PairedRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerProvider(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFactory(ComponentLocator locator) {
    }
}
