// Stand-in for the binder registrar of the client library (loader, resolver, client).
package unnamed;

import android.content.Context;

/** Registrations of the client library (loader, resolver, client), run by the generated modules. */
public final class ClientBindings {
    public static final String loaderClassName = ClientBindings.class.getName() + "#loader";
    public static final String resolverClassName = ClientBindings.class.getName() + "#resolver";
    public static final String clientClassName = ClientBindings.class.getName() + "#client";

    private ClientBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerLoader(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerResolver(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerClient(Context context, ComponentLocator locator) {
    }
}
