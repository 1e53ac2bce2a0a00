/*
 * Binds one new ActivityItem per activity into the locator, keyed by the same class that
 * getActivityComponentClass reports.
 */
package unnamed;

import android.app.Activity;

public final class ActivityComponentProvider implements ComponentProvider {

   @Override
   public final void bindActivityComponent(Activity activity, ObserverDispatcher dispatcher, ComponentLocator locator) {
      locator.register(ActivityItem.class, new ActivityItem(activity, dispatcher));
   }

   @Override
   public final Class getActivityComponentClass() {
      return ActivityItem.class;
   }
}
