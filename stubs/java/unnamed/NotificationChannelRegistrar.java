// Stand-in for the binder registrar of the notification-channels module.
package unnamed;

import android.content.Context;

/** Registrations of the notification-channels module, run by the generated modules. */
public final class NotificationChannelRegistrar {
    public static final String MODULE_NAME = NotificationChannelRegistrar.class.getName() + "#module";

    private NotificationChannelRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(Context context, ComponentLocator locator) {
    }
}
