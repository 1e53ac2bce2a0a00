// Stand-in for the monitor's factory that builds and initializes its implementation.
package unnamed;

import android.app.Application;

/** Builds the PrimesImpl behind {@link Primes} and runs its initialization. */
public final class ComponentFactory {
    private final Application application;

    public ComponentFactory(Application application) {
        this.application = application;
    }

    /**
     * Initializes on the calling thread, so timers started right after (such as the app-start
     * timer) find the configuration loaded. Then the crash handler and activity tracking are
     * started; each does nothing unless its config is enabled.
     */
    MetricsApi create() {
        PrimesImpl impl = new PrimesImpl(application, new ContextHolder(application));
        new InitTask(impl, new ComponentList()).run();
        impl.installCrashHandler();
        impl.startMonitoring();
        return impl;
    }
}
