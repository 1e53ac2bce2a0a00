// Stand-in for the binder registrar of the help client module.
package unnamed;

/** Registrations of the help client module, run by the generated modules. */
public final class HelpRegistrar {
    public static final String FIRST_NAME = HelpBuilderProvider.class.getName();
    public static final String SECOND_NAME = HelpClientProvider.class.getName();
    public static final String THIRD_NAME = HelpRegistrar.class.getName() + "#third";
    public static final String FOURTH_NAME = HelpRegistrar.class.getName() + "#fourth";

    private HelpRegistrar() {}

    /** Binds the help-request builder factory. */
    public static void registerFirst(ComponentLocator locator) {
        locator.bind(HelpBuilderProvider.class, new HelpBuilderProvider());
    }

    /** Binds the help client factory. */
    public static void registerSecond(ComponentLocator locator) {
        locator.bind(HelpClientProvider.class, new HelpClientProvider());
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerThird(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFourth(ComponentLocator locator) {
    }
}
