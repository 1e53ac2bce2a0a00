// Stand-in for the binder library's context that carries a binder.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/** A context whose lookups go to the given binder, such as a fragment's. */
public class BoundContext extends ContextWrapper implements ComponentHost {
    private final ComponentLocator locator;
    private LayoutInflater inflater;

    public BoundContext(Context base, ComponentLocator locator) {
        super(base);
        this.locator = locator;
    }

    @Override
    public ComponentLocator getComponentLocator() {
        return locator;
    }

    /** Its inflater makes views in this context, so their lookups reach this binder too. */
    @Override
    public Object getSystemService(String name) {
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                inflater = ((LayoutInflater) super.getSystemService(name)).cloneInContext(this);
            }
            return inflater;
        }
        return super.getSystemService(name);
    }
}
