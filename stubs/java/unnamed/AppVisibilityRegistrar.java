// Stand-in for the binder registrar of the app-visibility module.
package unnamed;

import android.content.Context;

/** Registrations of the app-visibility module, run by the generated modules. */
public final class AppVisibilityRegistrar {
    public static final String MODULE_NAME = AppVisibilityRegistrar.class.getName() + "#module";

    private AppVisibilityRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(Context context, ComponentLocator locator) {
    }
}
