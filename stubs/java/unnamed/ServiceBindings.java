// Stand-in for the binder registrar of the service library (monitor, manager, scheduler, tracker).
package unnamed;

/**
 * Registrations of the service library (monitor, manager, scheduler, tracker), run by the
 * generated modules.
 */
public final class ServiceBindings {
    public static final String monitorClassName = ServiceBindings.class.getName() + "#monitor";
    public static final String managerClassName = ServiceBindings.class.getName() + "#manager";
    public static final String schedulerClassName = ServiceBindings.class.getName() + "#scheduler";
    public static final String trackerClassName = ServiceBindings.class.getName() + "#tracker";

    private ServiceBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerMonitor(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerManager(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerScheduler(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerTracker(ComponentLocator locator) {
    }
}
