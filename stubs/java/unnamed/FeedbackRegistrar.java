// Stand-in for the binder registrar of the feedback client module.
package unnamed;

/** Registrations of the feedback client module, run by the generated modules. */
public final class FeedbackRegistrar {
    public static final String FIRST_NAME = RequestBuilder.class.getName();
    public static final String SECOND_NAME = FeedbackRequestBuilder.class.getName();
    public static final String THIRD_NAME = FeedbackRegistrar.class.getName() + "#third";
    public static final String FOURTH_NAME = FeedbackRegistrar.class.getName() + "#fourth";

    private FeedbackRegistrar() {}

    /** Binds the feedback client factory. */
    public static void registerFirst(ComponentLocator locator) {
        locator.bind(RequestBuilder.class, new RequestBuilder());
    }

    /** Binds the feedback report builder. */
    public static void registerSecond(ComponentLocator locator) {
        locator.bind(FeedbackRequestBuilder.class, new FeedbackRequestBuilder());
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerThird(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFourth(ComponentLocator locator) {
    }
}
