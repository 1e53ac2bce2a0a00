// Stand-in for the binder library's holder of the application's binder.
package unnamed;

import android.app.Application;

/** Creates the application's binder on first use and lets the root module bind into it. */
public final class ComponentHolder {
    private final ComponentModule module;
    private ComponentLocator locator;

    public ComponentHolder(ComponentModule module) {
        this.module = module;
    }

    public synchronized ComponentLocator locatorFor(Application application) {
        if (locator == null) {
            locator = new ComponentLocator(application);
            module.register(application, locator);
        }
        return locator;
    }
}
