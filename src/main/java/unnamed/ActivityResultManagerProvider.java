package unnamed;

final class ActivityResultManagerProvider
    implements ModuleProvider
{

    @Override
    public final void bindFragmentComponent(FragmentInfo fragmentinfo, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        // Only ComponentHolder hosts share their manager, and the host must also be an
        // ActivityResultComponent. Other hosts get no binding here.
        if (fragmentinfo.getHost() instanceof ComponentHolder)
        {
            componentlocator.bind(ActivityResultManager.class, ((ActivityResultComponent)EqualityUtil.cast(fragmentinfo.getHost(), ActivityResultComponent.class)).getActivityResultManager());
        }
    }

    @Override
    public final Class getFragmentComponentClass()
    {
        return ActivityResultManager.class;
    }
}
