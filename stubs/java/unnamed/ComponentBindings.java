// Stand-in for the binder registrar of the component library.
package unnamed;

import android.content.Context;

/** Registrations of the component library, run by the generated modules. */
public final class ComponentBindings {
    public static final String className = ComponentBindings.class.getName() + "#class";

    private ComponentBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(Context context, ComponentLocator locator) {
    }
}
