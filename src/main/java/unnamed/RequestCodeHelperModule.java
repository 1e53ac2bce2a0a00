/*
 * Activity-level module that creates a RequestCodeHelper, registered with the activity's observer
 * dispatcher, and binds it under its own class.
 */
package unnamed;

import android.app.Activity;

final class RequestCodeHelperModule
    implements ComponentProvider
{

    @Override
    public final void bindActivityComponent(Activity activity, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(RequestCodeHelper.class, new RequestCodeHelper(observerdispatcher));
    }

    @Override
    public final Class getActivityComponentClass()
    {
        return RequestCodeHelper.class;
    }
}
