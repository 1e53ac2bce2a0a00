// Stand-in for the binder registrar of the app-start hook.
package unnamed;

import android.content.Context;

/** Registrations of the app-start hook, run by the generated modules. */
public final class ContextBindings {
    public static final String className = AppStartHandler.class.getName();

    private ContextBindings() {}

    /** Binds the hook that runs when the application starts. */
    public static void register(Context context, ComponentLocator locator) {
        locator.bind(AppStartHandler.class, new AppStartHandler());
    }
}
