/*
 * Fragment-level module that binds the host's existing ActivityResultManager into the fragment's
 * locator, so fragments share that manager instead of creating their own.
 */
package unnamed;

final class ActivityResultManagerProvider
    implements ModuleProvider
{

    @Override
    public final void bindFragmentComponent(FragmentInfo fragmentinfo, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        // Only ActivityResultComponent hosts share their manager. Other hosts get no binding
        // here.
        if (fragmentinfo.getHost() instanceof ActivityResultComponent)
        {
            // The instanceof check above guarantees that this cast succeeds.
            componentlocator.bind(ActivityResultManager.class, ((ActivityResultComponent)EqualityUtil.cast(fragmentinfo.getHost(), ActivityResultComponent.class)).getActivityResultManager());
        }
    }

    @Override
    public final Class getFragmentComponentClass()
    {
        return ActivityResultManager.class;
    }
}
