// Stand-in for the binder registrar of a context-bound library.
package unnamed;

import android.content.Context;

/** Registrations of a context-bound library, run by the generated modules. */
public final class ContextualRegistrar {
    public static final String className = ContextualRegistrar.class.getName() + "#class";

    private ContextualRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(Context context, ComponentLocator locator) {
    }
}
