// Stand-in for the binder registrar of the clock module.
package unnamed;

/** Registrations of the clock module, run by the generated modules. */
public final class ClockRegistrar {
    public static final String MODULE_NAME = CaptureCache.class.getName();

    private ClockRegistrar() {}

    /** Binds the clock service. */
    public static void register(ComponentLocator locator) {
        locator.bind(CaptureCache.class, new CaptureCache());
    }
}
