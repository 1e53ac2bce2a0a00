// Stand-in for the binder registrar of the analytics mixins module.
package unnamed;

/** Registrations of the analytics mixins module, run by the generated modules. */
public final class AnalyticsMixinsRegistrar {
    public static final String FIRST_NAME = AnalyticsMixinsRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = AnalyticsMixinsRegistrar.class.getName() + "#second";

    private AnalyticsMixinsRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }
}
