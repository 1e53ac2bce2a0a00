/*
 * Binds a new NoOpModule under the NoOpMarker key; the static registry is created only once, on
 * the first call.
 */
package unnamed;

public final class NoOpModuleRegistrar {

  private static NoOpRegistry registry;
  public static final String MODULE_NAME = NoOpMarker.class.getName();

  public static void registerNoOpModule(ComponentLocator locator) {
    if (registry == null) {
      registry = new NoOpRegistry();
    }
    locator.put(
        NoOpMarker.class,
        new NoOpModule());
  }
}
