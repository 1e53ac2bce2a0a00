/*
 * Pairs a view with an animator that is inflated from a resource in the view's context and already
 * targeted at that view; rotation starts at -1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;

public final class ScanModeAnimator
{
	public final View view;
    public final Animator animator;

    public int rotation = -1;

    public ScanModeAnimator(View view) {
        this.view = view;
        this.animator = AnimatorInflater.loadAnimator(view.getContext(), 2130837644);
        this.animator.setTarget(view);
    }
}
