/*
 * Runnable that completes shared-element setup for a fragment transition when it runs: it obtains
 * a SharedElementMap from TransitionHelper, records the targets, and sets the epicenter from the
 * first matching shared view. All inputs are captured at construction; the shared-element view
 * list and the epicenter Rect are updated in place, so the code holding them sees the results once
 * run has finished.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

final class TransitionStarter implements Runnable {
    private SharedElementMap transition;
    private Object inFragment;
    private SelectionViewHolder enterTransition;
    private ArrayList sharedElementViews;
    private View sceneRoot;
    private FragmentInfo enterFragment;
    private FragmentInfo exitFragment;
    private boolean isPop;
    private ArrayList sharedElementNames;
    private Object exitTransition;

    private Rect epicenter;

    TransitionStarter(SharedElementMap transition, Object inFragment, SelectionViewHolder enterTransition,
                      ArrayList sharedElementViews, View sceneRoot, FragmentInfo enterFragment,
                      FragmentInfo exitFragment, boolean isPop,
                      ArrayList sharedElementNames, Object exitTransition, Rect epicenter) {
        this.transition = transition;
        this.inFragment = inFragment;
        this.enterTransition = enterTransition;
        this.sharedElementViews = sharedElementViews;
        this.sceneRoot = sceneRoot;
        this.enterFragment = enterFragment;
        this.exitFragment = exitFragment;
        this.isPop = isPop;
        this.sharedElementNames = sharedElementNames;
        this.exitTransition = exitTransition;
        this.epicenter = epicenter;
    }

    @Override
    public final void run() {
        SharedElementMap sharedElements = TransitionHelper.configureNamedViews(transition, inFragment, enterTransition);
        // With a map, its views are appended and then the scene root, so the root ends up last;
        // with no map the list is left as is, but setSharedElementTargets below still runs and
        // receives null.
        if (sharedElements != null) {
            sharedElementViews.addAll(sharedElements.values());
            sharedElementViews.add(sceneRoot);
        }
        TransitionHelper.setSharedElementTargets(enterFragment, exitFragment, isPop, sharedElements);
        // With a null inFragment only the shared-element targets are set; target replacement and
        // the epicenter are both skipped.
        if (inFragment != null) {
            TransitionCompat.replaceTargets(inFragment, sharedElementNames, sharedElementViews);
            View view = TransitionHelper.findFirstSharedView(sharedElements, enterTransition, exitTransition, isPop);
            // The Rect is filled with the view's screen bounds only when a shared view is found;
            // otherwise it keeps whatever it held before.
            if (view != null) {
                TransitionCompat.getBoundsOnScreen(view, epicenter);
            }
        }
    }
}
