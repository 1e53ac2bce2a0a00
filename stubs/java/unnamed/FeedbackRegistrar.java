// Stand-in for the binder registrar of the feedback client module.
package unnamed;

/** Registrations of the feedback client module, run by the generated modules. */
public final class FeedbackRegistrar {
    public static final String FIRST_NAME = FeedbackRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = FeedbackRegistrar.class.getName() + "#second";
    public static final String THIRD_NAME = FeedbackRegistrar.class.getName() + "#third";
    public static final String FOURTH_NAME = FeedbackRegistrar.class.getName() + "#fourth";

    private FeedbackRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(ComponentLocator locator) {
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
}
