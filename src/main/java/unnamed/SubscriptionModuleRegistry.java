/*
 * Registers the subscription component provider and the selection tracker registrant into a
 * ComponentLocator. Each method first creates the static cache if it is still null, then registers
 * a one-element provider array keyed by its interface class.
 */
package unnamed;

public final class SubscriptionModuleRegistry {

   public static final String PROVIDER_CLASS_NAME = SelectionProvider.class.getName();
   public static final String COMPONENT_CLASS_NAME = ComponentProvider.class.getName();
   private static SubscriptionModuleCache cache;


   public static void registerComponents(ComponentLocator locator) {
      if(cache == null) {
         cache = new SubscriptionModuleCache();
      }

      locator.register(ComponentProvider.class, new ComponentProvider[]{new SubscriptionComponentProvider()});
   }

   public static void registerModules(ComponentLocator locator) {
      if(cache == null) {
         cache = new SubscriptionModuleCache();
      }

      locator.register(SelectionProvider.class, new SelectionProvider[]{new SelectionTrackerRegistrant()});
   }

}
