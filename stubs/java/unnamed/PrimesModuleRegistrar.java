// Stand-in for the binder registrar of the performance-monitor module.
package unnamed;

import android.app.Application;
import android.content.Context;

/** Registrations of the performance-monitor module, run by the generated modules. */
public final class PrimesModuleRegistrar {
    public static final String MODULE_NAME = Primes.class.getName();

    private PrimesModuleRegistrar() {}

    /** Binds the monitor, initializing it on first use. */
    public static void register(Context context, ComponentLocator locator) {
        locator.bind(Primes.class, Primes.getInstance(new ComponentFactory((Application) context.getApplicationContext())));
    }
}
