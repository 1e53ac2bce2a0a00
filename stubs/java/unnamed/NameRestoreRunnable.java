// Stand-in for the support library's fragment-transition step that restores the incoming shared views' names.
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Gives the incoming shared views back the names that NameOverridesRunnable replaced. */
final class NameRestoreRunnable implements Runnable {
    private final ArrayList sharedElementsIn;
    private final SharedElementMap namedViews;

    NameRestoreRunnable(ArrayList sharedElementsIn, SharedElementMap namedViews) {
        this.sharedElementsIn = sharedElementsIn;
        this.namedViews = namedViews;
    }

    @Override
    public void run() {
        for (Object item : sharedElementsIn) {
            View view = (View) item;
            String name = view.getTransitionName();
            if (name != null && namedViews.containsKey(name)) {
                view.setTransitionName((String) namedViews.get(name));
            }
        }
    }
}
