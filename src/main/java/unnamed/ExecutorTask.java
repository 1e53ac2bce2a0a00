/*
 * Runnable that, when run, passes its stored list and the fixed value 4 to
 * TransitionHelper.setViewsVisibility.
 */
package unnamed;

import java.util.ArrayList;

final class ExecutorTask implements Runnable {
    private ArrayList views;

    ExecutorTask(ArrayList views) {
        this.views = views;
    }

    @Override
    public final void run() {
        TransitionHelper.setViewsVisibility(this.views, 4);
    }
}
