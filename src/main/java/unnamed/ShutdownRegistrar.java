/*
 * Registers a new ScannerShutdownHandler as the ShutdownHandler in a ComponentLocator, and creates
 * the static registry object once, on the first call.
 */
package unnamed;

public final class ShutdownRegistrar {
    public static final String className = ShutdownHandler.class.getName();
    private static ShutdownRegistry registry;

    public static void register(ComponentLocator componentRegistry) {
        if (registry == null) {
            registry = new ShutdownRegistry();
        }
        componentRegistry.put(ShutdownHandler.class, new ScannerShutdownHandler());
    }
}
