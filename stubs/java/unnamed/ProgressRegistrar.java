// Stand-in for the binder registrar of the dynamic-progress module.
package unnamed;

/** Registrations of the dynamic-progress module, run by the generated modules. */
public final class ProgressRegistrar {
    public static final String MODULE_NAME = ProgressRegistrar.class.getName() + "#module";

    private ProgressRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(ComponentLocator locator) {
    }
}
