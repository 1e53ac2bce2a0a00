/*
 * Fragment-level module that gives each fragment its own RequestCodeHelper, registered with the
 * fragment's observer dispatcher and bound under its own class.
 */
package unnamed;

final class RequestCodeHelperLifecycleModule
    implements ModuleProvider
{

    @Override
    public final void bindFragmentComponent(FragmentInfo fragmentinfo, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        componentlocator.bind(RequestCodeHelper.class, new RequestCodeHelper(observerdispatcher));
    }

    @Override
    public final Class getFragmentComponentClass()
    {
        return RequestCodeHelper.class;
    }
}
