/*
 * Binds a new SubscriptionTracker per activity into the locator under SubscriptionHost, the class
 * getActivityComponentClass reports; the tracker registers with the dispatcher when constructed.
 */
package unnamed;

import android.app.Activity;

final class SubscriptionComponentProvider implements ComponentProvider {

   @Override
   public final void bindActivityComponent(Activity activity, ObserverDispatcher dispatcher, ComponentLocator locator) {
      Class componentClass = SubscriptionHost.class;
      SubscriptionTracker tracker = new SubscriptionTracker(dispatcher);
      locator.register(componentClass, tracker);
   }

   @Override
   public final Class getActivityComponentClass() {
      return SubscriptionHost.class;
   }
}
