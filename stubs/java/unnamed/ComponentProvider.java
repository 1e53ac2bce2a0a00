// Stand-in for the binder library's activity-scope module interface.
package unnamed;

import android.app.Activity;

/** Binds one component into each activity's binder. */
public interface ComponentProvider {
    /** The type of the component bound. */
    Class getActivityComponentClass();

    void bindActivityComponent(Activity activity, ObserverDispatcher dispatcher, ComponentLocator locator);
}
