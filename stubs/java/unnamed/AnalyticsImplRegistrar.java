// Stand-in for the binder registrar of the analytics module.
package unnamed;

import android.content.Context;
import java.util.LinkedHashSet;

/** Registrations of the analytics module, run by the generated modules. */
public final class AnalyticsImplRegistrar {
    public static final String moduleName = UserEventDispatcher.class.getName();

    private AnalyticsImplRegistrar() {}

    /** Binds the dispatcher that hands each user event to every bound EventListener. */
    public static void register(Context context, ComponentLocator locator) {
        locator.bind(UserEventDispatcher.class, new UserEventDispatcherImpl(new LinkedHashSet<Object>(locator.getAll(EventListener.class))));
    }
}
