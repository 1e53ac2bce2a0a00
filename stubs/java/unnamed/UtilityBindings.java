// Stand-in for the binder registrar of the utility library (presenter, formatter, validator, notifier).
package unnamed;

/**
 * Registrations of the utility library (presenter, formatter, validator, notifier), run by the
 * generated modules.
 */
public final class UtilityBindings {
    public static final String presenterClassName = UtilityBindings.class.getName() + "#presenter";
    public static final String formatterClassName = UtilityBindings.class.getName() + "#formatter";
    public static final String validatorClassName = UtilityBindings.class.getName() + "#validator";
    public static final String notifierClassName = UtilityBindings.class.getName() + "#notifier";

    private UtilityBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerPresenter(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFormatter(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerValidator(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerNotifier(ComponentLocator locator) {
    }
}
