// Stand-in for the binder registrar of the contrib clearcut module.
package unnamed;

import android.content.Context;

/** Registrations of the contrib clearcut module, run by the generated modules. */
public final class ContribClearcutRegistrar {
    public static final String MODULE_NAME = ContribClearcutRegistrar.class.getName() + "#module";

    private ContribClearcutRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(Context context, ComponentLocator locator) {
    }
}
