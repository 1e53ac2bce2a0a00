/*
 * Fragment counterpart of the activity module. It binds a PermissionRequesterImpl built on the
 * fragment's dispatcher as the locator's PermissionRequester.
 */
package unnamed;

final class FragmentPermissionModule implements ModuleProvider {
    @Override
    public final void bindFragmentComponent(FragmentInfo owner, ObserverDispatcher dispatcher, ComponentLocator locator) {
        locator.bind(PermissionRequester.class, new PermissionRequesterImpl(dispatcher));
    }

    @Override
    public final Class getFragmentComponentClass() {
        return PermissionRequester.class;
    }
}
