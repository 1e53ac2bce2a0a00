// Stand-in for the support library's listener that takes the temporary targets off a fragment transition.
package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

/** When the merged transition starts, removes the views the enter, exit and shared transitions were given. */
final class SharedElementTransitionListener implements Transition.TransitionListener {
    private final Object[] transitions;
    private final ArrayList[] targets;

    SharedElementTransitionListener(Object enterTransition, ArrayList enteringViews, Object exitTransition,
            ArrayList exitingViews, Object sharedTransition, ArrayList sharedViews) {
        this.transitions = new Object[] {enterTransition, exitTransition, sharedTransition};
        this.targets = new ArrayList[] {enteringViews, exitingViews, sharedViews};
    }

    @Override
    public void onTransitionStart(Transition transition) {
        for (int i = 0; i < transitions.length; i++) {
            if (transitions[i] != null && targets[i] != null) {
                TransitionCompat.swapTargets(transitions[i], targets[i], null);
            }
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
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
