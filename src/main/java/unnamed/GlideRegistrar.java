/*
 * Binds a new GlideRequestOptions for the context into the locator on every call; the static
 * module is created only on the first call.
 */
package unnamed;

import android.content.Context;

public final class GlideRegistrar {
    private static ImageLoadingModule registry;
    public static final String registryKey = GlideRequestOptions.class.getName();

    public static void register(Context context, ComponentLocator locator) {
        if (registry == null) {
            registry = new ImageLoadingModule();
        }
        locator.bind(GlideRequestOptions.class, new GlideRequestOptions(context));
    }
}
