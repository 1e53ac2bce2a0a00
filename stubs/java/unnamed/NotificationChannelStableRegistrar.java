// Stand-in for the binder registrar of the stable notification-channels module.
package unnamed;

/** Registrations of the stable notification-channels module, run by the generated modules. */
public final class NotificationChannelStableRegistrar {
    public static final String FIRST_NAME = NotificationChannelStableRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = NotificationChannelStableRegistrar.class.getName() + "#second";

    private NotificationChannelStableRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }
}
