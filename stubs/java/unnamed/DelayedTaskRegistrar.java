// Stand-in for the binder registrar of the delayed-task client module.
package unnamed;

/** Registrations of the delayed-task client module, run by the generated modules. */
public final class DelayedTaskRegistrar {
    public static final String FIRST_NAME = DelayedTaskRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = DelayedTaskRegistrar.class.getName() + "#second";

    private DelayedTaskRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }
}
