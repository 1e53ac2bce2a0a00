// Stand-in for the binder registrar of the libraries that give each activity its own services.
package unnamed;

/**
 * Registrations of the libraries that give each activity its own services, run by the generated
 * modules.
 */
public final class AggregateRegistrar {
    public static final String componentSetClassName = ComponentProvider.class.getName();

    private AggregateRegistrar() {}

    /**
     * Gives each activity its own task runner, delayed handler, snackbar host, feedback
     * client and action-bar logger, so their listeners and windows stay with that screen.
     */
    public static void registerComponents(ComponentLocator locator) {
        locator.bind(ComponentProvider.class, new ComponentProvider[] {
            new ActivityScopedProvider(TaskManager.class, (activity, dispatcher) -> new TaskManager(activity)),
            new ActivityScopedProvider(DelayedHandler.class, (activity, dispatcher) -> new DelayedHandler(dispatcher)),
            new ActivityScopedProvider(SnackbarHost.class, (activity, dispatcher) -> new SnackbarHost(activity)),
            new ActivityScopedProvider(SubmitComponent.class, (activity, dispatcher) -> new SubmitComponent(activity)),
            new ActivityScopedProvider(AuthContext.class, (activity, dispatcher) -> new AuthContext(activity)),
            new ActivityScopedProvider(ActionBarLogger.class, (activity, dispatcher) -> new ActionBarLogger(activity))});
    }
}
