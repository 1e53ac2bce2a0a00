/*
 * AnimationListenerWrapper posts this at animation end so that the view's layer type is reset to 0
 * on the view's message queue.
 */
package unnamed;

final class AnimationEndRunnable2
    implements Runnable
{

    private AnimationListenerWrapper wrapper;

    AnimationEndRunnable2(AnimationListenerWrapper animationlistenerwrapper)
    {
        wrapper = animationlistenerwrapper;
    }

    @Override
    public final void run()
    {
        ViewCompat.setLayerType(wrapper.view, 0);
    }
}
