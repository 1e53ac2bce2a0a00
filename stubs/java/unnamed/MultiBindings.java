// Stand-in for the binder registrar of the multibinding library (router, dispatcher, renderer, listener).
package unnamed;

import android.content.Context;

/**
 * Registrations of the multibinding library (router, dispatcher, renderer, listener), run by the
 * generated modules.
 */
public final class MultiBindings {
    public static final String routerClassName = MultiBindings.class.getName() + "#router";
    public static final String dispatcherClassName = MultiBindings.class.getName() + "#dispatcher";
    public static final String rendererClassName = MultiBindings.class.getName() + "#renderer";
    public static final String listenerClassName = MultiBindings.class.getName() + "#listener";

    private MultiBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerRouter(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerDispatcher(Context context, ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerRenderer(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerListener(Context context, ComponentLocator locator) {
    }

    /** Adds no fragment-scope module. */
    public static void registerModules(ComponentLocator locator) {
    }

    /** Adds no activity-scope module. */
    public static void registerComponents(ComponentLocator locator) {
    }
}
