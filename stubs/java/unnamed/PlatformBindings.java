// Stand-in for the binder registrar of the platform library.
package unnamed;

import android.content.Context;

/** Registrations of the platform library, run by the generated modules. */
public final class PlatformBindings {
    public static final String className = PlatformBindings.class.getName() + "#class";

    private PlatformBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(Context context, ComponentLocator locator) {
    }
}
