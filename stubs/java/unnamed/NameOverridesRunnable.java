// Stand-in for the support library's fragment-transition step that renames the incoming shared views.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gives each incoming shared view the name of the outgoing view it matches, so the platform pairs
 * them; NameRestoreRunnable undoes it.
 */
class NameOverridesRunnable implements Runnable {
    private final ArrayList sharedElementsIn;
    final SharedElementMap namedViews;

    NameOverridesRunnable(ArrayList sharedElementsIn, SharedElementMap namedViews) {
        this.sharedElementsIn = sharedElementsIn;
        this.namedViews = namedViews;
    }

    @Override
    public void run() {
        for (Object item : sharedElementsIn) {
            View view = (View) item;
            String name = view.getTransitionName();
            String newName = name == null ? null : newName(name);
            if (newName != null) {
                view.setTransitionName(newName);
            }
        }
    }

    /** The new name of the view named name; null to keep it. */
    String newName(String name) {
        for (Map.Entry<String, Object> entry : namedViews.entrySet()) {
            if (name.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
