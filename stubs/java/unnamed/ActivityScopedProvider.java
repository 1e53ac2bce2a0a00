// Stand-in for the binder library's per-activity binding of a library service.
package unnamed;

import android.app.Activity;

import java.util.function.BiFunction;

/** Binds one new object of a type into each activity's binder. */
final class ActivityScopedProvider implements ComponentProvider {
    private final Class type;
    private final BiFunction<Activity, ObserverDispatcher, Object> factory;

    ActivityScopedProvider(Class type, BiFunction<Activity, ObserverDispatcher, Object> factory) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public Class getActivityComponentClass() {
        return type;
    }

    @Override
    public void bindActivityComponent(Activity activity, ObserverDispatcher dispatcher, ComponentLocator locator) {
        locator.bind(type, factory.apply(activity, dispatcher));
    }
}
