// Stand-in for the support library's fragment-transition step that restores swapped transition names.
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Gives the first count views of both lists back their names from before the swap. */
final class NameRestoreCallback implements Runnable {
    private final int count;
    private final ArrayList toViews;
    private final ArrayList toNames;
    private final ArrayList fromViews;
    private final ArrayList fromNames;

    NameRestoreCallback(int count, ArrayList toViews, ArrayList toNames, ArrayList fromViews, ArrayList fromNames) {
        this.count = count;
        this.toViews = toViews;
        this.toNames = toNames;
        this.fromViews = fromViews;
        this.fromNames = fromNames;
    }

    @Override
    public void run() {
        for (int i = 0; i < count; i++) {
            ((View) toViews.get(i)).setTransitionName((String) toNames.get(i));
            ((View) fromViews.get(i)).setTransitionName((String) fromNames.get(i));
        }
    }
}
