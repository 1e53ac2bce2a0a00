// Stand-in for the binder registrar of the action-bar logger module.
package unnamed;

/** Registrations of the action-bar logger module, run by the generated modules. */
public final class ActionBarLoggerRegistrar {
    public static final String MODULE_NAME = ActionBarLoggerRegistrar.class.getName() + "#module";

    private ActionBarLoggerRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(ComponentLocator locator) {
    }
}
