// Stand-in for the binder registrar of the common client module.
package unnamed;

/** Registrations of the common client module, run by the generated modules. */
public final class CommonImplRegistrar {
    public static final String FIRST_NAME = ClientBuilderFactory.class.getName();
    public static final String SECOND_NAME = CommonImplRegistrar.class.getName() + "#second";
    public static final String THIRD_NAME = CommonImplRegistrar.class.getName() + "#third";
    public static final String FOURTH_NAME = CommonImplRegistrar.class.getName() + "#fourth";
    public static final String FIFTH_NAME = CommonImplRegistrar.class.getName() + "#fifth";

    private CommonImplRegistrar() {}

    /** Binds the factory of API-client builders. */
    public static void registerFirst(ComponentLocator locator) {
        locator.bind(ClientBuilderFactory.class, new ClientBuilderFactory());
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerThird(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFourth(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFifth(ComponentLocator locator) {
    }
}
