// Stand-in for the binder registrar of the application.
package unnamed;

import android.app.Application;
import android.content.Context;

/** Registrations of the application, run by the generated modules. */
public final class ApplicationBindings {
    public static final String className = ActivityCallbacks.class.getName();

    private ApplicationBindings() {}

    /** Binds the app-wide activity callbacks that the application registers at start. */
    public static void register(Context context, ComponentLocator locator) {
        locator.bind(ActivityCallbacks.class, new ActivityCallbacks((Application) context.getApplicationContext()));
    }
}
