/*
 * Resolves the EngineSupplier from the context and binds its engine under the daf class in the
 * locator. It creates the shared EngineRegistry on the first call.
 */
package unnamed;

import android.content.Context;

public final class ProvidedEngineRegistrar {
    private static EngineRegistry registry;
    public static final String className = daf.class.getName();

    public static void register(Context context, ComponentLocator locator) {
        if (registry == null) {
            registry = new EngineRegistry();
        }
        locator.bind(daf.class, ((EngineSupplier) EqualityUtil.resolve(context, EngineSupplier.class)).provideEngine());
    }
}
