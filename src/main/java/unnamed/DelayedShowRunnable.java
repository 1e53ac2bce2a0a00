/*
 * Runs 165 ms after the show animation ends and posts a FadeInRunnable for the same fragment on
 * that fragment's handler.
 */
package unnamed;

final class DelayedShowRunnable implements Runnable {
    private CaptureStartAnimatorListener listener;

    DelayedShowRunnable(CaptureStartAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.button.state.post(new FadeInRunnable(this.listener.button));
    }
}
