// Stand-in for the binder registrar of the actionable-toast module.
package unnamed;

/** Registrations of the actionable-toast module, run by the generated modules. */
public final class ActionableToastRegistrar {
    public static final String MODULE_NAME = ActionableToastRegistrar.class.getName() + "#module";

    private ActionableToastRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(ComponentLocator locator) {
    }
}
