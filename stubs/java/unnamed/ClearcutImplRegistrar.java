// Stand-in for the binder registrar of the clearcut client module.
package unnamed;

/** Registrations of the clearcut client module, run by the generated modules. */
public final class ClearcutImplRegistrar {
    public static final String FIRST_NAME = ClientFactory.class.getName();
    public static final String SECOND_NAME = ClockProvider.class.getName();
    public static final String THIRD_NAME = ClearcutImplRegistrar.class.getName() + "#third";
    public static final String FOURTH_NAME = ClearcutImplRegistrar.class.getName() + "#fourth";

    private ClearcutImplRegistrar() {}

    /** Binds the factory of loggers. */
    public static void registerFirst(ComponentLocator locator) {
        locator.bind(ClientFactory.class, new ClientFactory());
    }

    /** Binds the provider of the logging API. */
    public static void registerSecond(ComponentLocator locator) {
        locator.bind(ClockProvider.class, new ClockProvider());
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerThird(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFourth(ComponentLocator locator) {
    }
}
