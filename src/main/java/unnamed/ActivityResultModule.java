/*
 * Activity-level module that creates an ActivityResultListener for the activity itself and binds
 * it under ActivityResultListener, in the same way as the fragment-level lifecycle module.
 */
package unnamed;

import android.app.Activity;

final class ActivityResultModule
    implements ComponentProvider
{

    @Override
    public final void bindActivityComponent(Activity activity, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(ActivityResultListener.class, new ActivityResultListener(observerdispatcher));
    }

    @Override
    public final Class getActivityComponentClass()
    {
        return ActivityResultListener.class;
    }
}
