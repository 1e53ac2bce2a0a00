package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

/**
 * An {@link Animation} listener wrapper that forwards all callbacks to the wrapped listener
 * and updates the layer type of the {@link View} when the animation ends.
 */
class AnimationListenerWrapper implements AnimationListener
{

    /**
     * The {@link View} used in the {@link Animation} to which our custom listener wraps around.
     */
    public View view;
    /**
     * The {@link AnimationListener} that this listener wraps around.
     */
    private AnimationListener listener;
    /**
     * True only after the three-argument constructor ran with a non-null view and animation, even
     * if the listener is null. Only then is the layer type reset at the end.
     */
    private boolean hasListener;

    /**
     * This constructor never sets hasListener, so it never resets the layer type. A null view or
     * animation leaves every field unset.
     */
    public AnimationListenerWrapper(View view1, Animation animation)
    {
        if (view1 == null || animation == null)
        {
            return;
        } else
        {
            view = view1;
            return;
        }
    }

    public AnimationListenerWrapper(View view1, Animation animation, AnimationListener animationlistener)
    {
        if (view1 == null || animation == null)
        {
            return;
        } else
        {
            listener = animationlistener;
            view = view1;
            hasListener = true;
            return;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        if (view != null && hasListener)
        {
            View view1 = view;
            boolean flag;
            // When the view is attached, or a post is required, the reset goes through the view's
            // message queue. Otherwise it runs immediately. 0 is View.LAYER_TYPE_NONE.
            if (ViewCompat.impl.isAttachedToWindow(view1) || EqualityUtil.isPostRequired())
            {
                flag = true;
            } else
            {
                flag = false;
            }
            if (flag)
            {
                view.post(new AnimationEndRunnable2(this));
            } else
            {
                ViewCompat.setLayerType(view, 0);
            }
        }
        // The wrapped listener runs after the reset; on the posted path the reset itself happens
        // after this call.
        if (listener != null)
        {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        if (listener != null)
        {
            listener.onAnimationRepeat(animation);
        }
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        if (listener != null)
        {
            listener.onAnimationStart(animation);
        }
    }
}
