// Stand-in for the binder registrar of the app core (clock, observer, controller, settings, executor).
package unnamed;

/**
 * Registrations of the app core (clock, observer, controller, settings, executor), run by the
 * generated modules.
 */
public final class CoreBindings {
    public static final String clockClassName = CoreBindings.class.getName() + "#clock";
    public static final String observerClassName = CoreBindings.class.getName() + "#observer";
    public static final String controllerClassName = CoreBindings.class.getName() + "#controller";
    public static final String settingsClassName = CoreBindings.class.getName() + "#settings";
    public static final String executorClassName = CoreBindings.class.getName() + "#executor";

    private CoreBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerClock(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerObserver(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerController(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSettings(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerExecutor(ComponentLocator locator) {
    }
}
