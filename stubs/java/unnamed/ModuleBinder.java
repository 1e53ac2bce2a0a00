// Stand-in for the binder library's interface of a generated per-library module.
package unnamed;

import android.content.Context;

/** Binds into locator whatever this module provides for type. */
public interface ModuleBinder {
    void dispatch(Context context, Class type, ComponentLocator locator);
}
