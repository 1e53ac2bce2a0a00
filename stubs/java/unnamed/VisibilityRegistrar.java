// Stand-in for the binder registrar of the lifecycle visibility module.
package unnamed;

/** Registrations of the lifecycle visibility module, run by the generated modules. */
public final class VisibilityRegistrar {
    public static final String FIRST_NAME = VisibilityRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = VisibilityRegistrar.class.getName() + "#second";

    private VisibilityRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }
}
