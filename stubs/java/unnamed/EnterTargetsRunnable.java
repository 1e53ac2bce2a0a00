// Stand-in for the support library's fragment-transition pre-draw step that sets the enter and exit targets.
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * Once the incoming fragment's views exist: the enter transition targets them (except the shared
 * ones) instead of the placeholder, and the exit transition targets only the placeholder.
 */
final class EnterTargetsRunnable implements Runnable {
    private final Object enterTransition;
    private final View placeholder;
    private final FragmentInfo inFragment;
    private final ArrayList sharedElementsIn;
    private final ArrayList enteringViews;
    private final ArrayList exitingViews;
    private final Object exitTransition;

    EnterTargetsRunnable(Object enterTransition, View placeholder, FragmentInfo inFragment, ArrayList sharedElementsIn,
            ArrayList enteringViews, ArrayList exitingViews, Object exitTransition) {
        this.enterTransition = enterTransition;
        this.placeholder = placeholder;
        this.inFragment = inFragment;
        this.sharedElementsIn = sharedElementsIn;
        this.enteringViews = enteringViews;
        this.exitingViews = exitingViews;
        this.exitTransition = exitTransition;
    }

    @Override
    public void run() {
        if (enterTransition != null) {
            ((Transition) enterTransition).removeTarget(placeholder);
            enteringViews.addAll(TransitionHelper.gatherTargets(enterTransition, inFragment, sharedElementsIn, placeholder));
        }
        if (exitingViews != null) {
            if (exitTransition != null) {
                ArrayList placeholderOnly = new ArrayList();
                placeholderOnly.add(placeholder);
                TransitionCompat.swapTargets(exitTransition, exitingViews, placeholderOnly);
            }
            exitingViews.clear();
            exitingViews.add(placeholder);
        }
    }
}
