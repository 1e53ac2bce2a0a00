package unnamed;

public final class ModuleRegistrar {

  private static ModuleRegistry registry;
  public static final String COMPONENT_NAME = ComponentProvider.class.getName();

  public static void registerModules(ComponentLocator locator) {
    // The registry is created only once, on the first call.
    if (registry == null) {
      registry = new ModuleRegistry();
    }
    // Each call adds its provider to those bound under ComponentProvider.class.
    locator.put(
        ComponentProvider.class,
        new ComponentProvider[] {
          new ImpressionOnResumeModule()
        });
  }
}
