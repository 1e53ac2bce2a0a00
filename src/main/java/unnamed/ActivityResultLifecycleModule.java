/*
 * Fragment-level module that creates one ActivityResultListener per fragment, registered with that
 * fragment's observer dispatcher, and binds it under ActivityResultListener.
 */
package unnamed;

final class ActivityResultLifecycleModule
    implements ModuleProvider
{

    @Override
    public final void bindFragmentComponent(FragmentInfo fragmentinfo, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(ActivityResultListener.class, new ActivityResultListener(observerdispatcher));
    }

    @Override
    public final Class getFragmentComponentClass()
    {
        return ActivityResultListener.class;
    }
}
