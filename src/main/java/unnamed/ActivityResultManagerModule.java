/*
 * Activity-level module that creates one ActivityResultManager, registered with the activity's
 * observer dispatcher, and binds it under its own class.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResultManagerModule
    implements ComponentProvider
{

    @Override
    public final void bindActivityComponent(Activity activity, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(ActivityResultManager.class, new ActivityResultManager(observerdispatcher));
    }

    @Override
    public final Class getActivityComponentClass()
    {
        return ActivityResultManager.class;
    }
}
