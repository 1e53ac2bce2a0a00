// Stand-in for the support library's fragment-transition step that renames the incoming shared views.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/**
 * Gives each incoming shared view the name of the outgoing view it matches, so the platform pairs
 * them; NameRestoreRunnable undoes it.
 */
final class NameOverridesRunnable implements Runnable {
    private final ArrayList sharedElementsIn;
    private final SharedElementMap namedViews;

    NameOverridesRunnable(ArrayList sharedElementsIn, SharedElementMap namedViews) {
        this.sharedElementsIn = sharedElementsIn;
        this.namedViews = namedViews;
    }

    @Override
    public void run() {
        for (Object item : sharedElementsIn) {
            View view = (View) item;
            String name = view.getTransitionName();
            for (Map.Entry<String, Object> entry : namedViews.entrySet()) {
                if (name != null && name.equals(entry.getValue())) {
                    view.setTransitionName(entry.getKey());
                    break;
                }
            }
        }
    }
}
