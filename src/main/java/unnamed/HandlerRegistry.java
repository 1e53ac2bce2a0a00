/*
 * Registers two capability checkers with a ComponentLocator, each keyed by its interface class,
 * and exposes those class names as strings. Either method creates the shared CapabilityHelper when
 * it is still null. Each call builds a new checker from the given context.
 */
package unnamed;

import android.content.Context;

public final class HandlerRegistry {
   public static final String firstHandlerName = CameraCapabilityChecker.class.getName();
   public static final String secondHandlerName = GlFeatureChecker.class.getName();
   private static CapabilityHelper helper;

   public static void registerFirstHandler(Context context, ComponentLocator locator) {
      if(helper == null) {
         helper = new CapabilityHelper();
      }

      locator.register(CameraCapabilityChecker.class, new CpuNeonDetector(context));
   }

   public static void registerSecondHandler(Context context, ComponentLocator locator) {
      if(helper == null) {
         helper = new CapabilityHelper();
      }

      locator.register(GlFeatureChecker.class, new GlEsVersionChecker(context));
   }
}
