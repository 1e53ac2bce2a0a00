/*
 * Activity-level module that creates one RequestCodeGenerator, registered with the activity's
 * observer dispatcher, and binds it under its own class.
 */
package unnamed;

import android.app.Activity;

public final class RequestCodeGeneratorModule
    implements ComponentProvider
{

    @Override
    public final void bindActivityComponent(Activity activity, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(RequestCodeGenerator.class, new RequestCodeGenerator(observerdispatcher));
    }

    @Override
    public final Class getActivityComponentClass()
    {
        return RequestCodeGenerator.class;
    }
}
