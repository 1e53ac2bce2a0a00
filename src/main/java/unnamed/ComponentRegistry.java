/*
 * Registers this package's component and module providers into a ComponentLocator. Both methods
 * first create the static cache if it is still null, then register a provider array keyed by the
 * provider interface class: two providers for components, one for modules.
 */
package unnamed;

public final class ComponentRegistry {

   public static final String MODULE_CLASS_NAME = ModuleProvider.class.getName();
   public static final String COMPONENT_CLASS_NAME = ComponentProvider.class.getName();
   private static ComponentCache cache;


   public static void registerComponents(ComponentLocator locator) {
      if(cache == null) {
         cache = new ComponentCache();
      }

      locator.register(ComponentProvider.class, new ComponentProvider[]{new ActivityComponentProvider(), new ActivityPermissionModule()});
   }

   public static void registerModules(ComponentLocator locator) {
      if(cache == null) {
         cache = new ComponentCache();
      }

      locator.register(ModuleProvider.class, new ModuleProvider[]{new FragmentPermissionModule()});
   }

}
