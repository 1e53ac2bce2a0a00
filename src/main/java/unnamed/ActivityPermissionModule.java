/*
 * Binds a PermissionRequesterImpl, built on the activity's observer dispatcher, as the
 * PermissionRequester in the locator, and reports that interface as its component class.
 */
package unnamed;

import android.app.Activity;

final class ActivityPermissionModule implements ComponentProvider {
    @Override
    public final void bindActivityComponent(Activity owner, ObserverDispatcher dispatcher, ComponentLocator locator) {
        locator.bind(PermissionRequester.class, new PermissionRequesterImpl(dispatcher));
    }

    @Override
    public final Class getActivityComponentClass() {
        return PermissionRequester.class;
    }
}
