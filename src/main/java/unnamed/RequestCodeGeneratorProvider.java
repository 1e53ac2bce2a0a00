/*
 * Fragment-level module that binds the host's RequestCodeGenerator into the fragment's locator, so
 * request codes come from one counter per activity rather than one per fragment.
 */
package unnamed;

final class RequestCodeGeneratorProvider
    implements ModuleProvider
{

    @Override
    public final void bindFragmentComponent(FragmentInfo fragmentinfo, ObserverDispatcher observerdispatcher, ComponentLocator componentlocator)
    {
        // Only ActivityResultComponent hosts share their generator. Other hosts get no binding
        // here.
        if (fragmentinfo.getHost() instanceof ActivityResultComponent)
        {
            // This cast cannot fail after the instanceof check.
            componentlocator.bind(RequestCodeGenerator.class, ((ActivityResultComponent)EqualityUtil.cast(fragmentinfo.getHost(), ActivityResultComponent.class)).getRequestCodeGenerator());
        }
    }

    @Override
    public final Class getFragmentComponentClass()
    {
        return RequestCodeGenerator.class;
    }
}
