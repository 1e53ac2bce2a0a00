// Stand-in for the binder library's context that carries a binder.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** A context whose lookups go to the given binder, such as a fragment's. */
public class BoundContext extends ContextWrapper implements ComponentHost {
    private final ComponentLocator locator;

    public BoundContext(Context base, ComponentLocator locator) {
        super(base);
        this.locator = locator;
    }

    @Override
    public ComponentLocator getComponentLocator() {
        return locator;
    }
}
