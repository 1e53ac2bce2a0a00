// Stand-in for the binder registrar of the client-API module.
package unnamed;

import android.content.Context;

/** Registrations of the client-API module, run by the generated modules. */
public final class ClearcutApiImplRegistrar {
    public static final String FIRST_NAME = ClearcutApiImplRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = ClearcutApiImplRegistrar.class.getName() + "#second";
    public static final String THIRD_NAME = ClearcutApiImplRegistrar.class.getName() + "#third";

    private ClearcutApiImplRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(Context context, ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerThird(ComponentLocator locator) {
    }
}
