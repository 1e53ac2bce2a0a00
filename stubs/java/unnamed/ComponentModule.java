// Stand-in for the binder library's interface of a module that binds into the application's binder.
package unnamed;

import android.content.Context;

/** Binds the application's own values when its binder is created. */
public interface ComponentModule {
    void register(Context context, ComponentLocator locator);
}
