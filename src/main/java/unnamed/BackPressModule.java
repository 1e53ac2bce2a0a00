/*
 * Activity-level module that creates a BackPressHandler, registered with the activity's observer
 * dispatcher, and binds it under its own class.
 */
package unnamed;

import android.app.Activity;

final class BackPressModule
    implements ComponentProvider
{

    @Override
    public final void bindActivityComponent(Activity activity, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(BackPressHandler.class, new BackPressHandler(observerdispatcher));
    }

    @Override
    public final Class getActivityComponentClass()
    {
        return BackPressHandler.class;
    }
}
