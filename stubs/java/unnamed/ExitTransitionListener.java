// Stand-in for the support library's listener of a hiding fragment's exit transition.
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/** When the exit transition ends, hides the fragment's view and makes its exiting views visible again. */
final class ExitTransitionListener implements Transition.TransitionListener {
    private final View fragmentView;
    private final ArrayList exitingViews;

    ExitTransitionListener(View fragmentView, ArrayList exitingViews) {
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        fragmentView.setVisibility(View.GONE);
        TransitionHelper.setViewsVisibility(exitingViews, View.VISIBLE);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
