// Stand-in for the support library's fragment-transition pre-draw step of the reordered shared-element transition.
package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Before the transition's first frame, sets the epicenter to the first shared view's bounds on screen. */
final class TransitionCallbackA implements Runnable {
    private final View epicenterView;
    private final Rect epicenter;

    TransitionCallbackA(FragmentInfo inFragment, FragmentInfo outFragment, boolean isPop,
            SharedElementMap inSharedElements, View epicenterView, Rect epicenter) {
        this.epicenterView = epicenterView;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        if (epicenterView != null) {
            TransitionCompat.getBoundsOnScreen(epicenterView, epicenter);
        }
    }
}
