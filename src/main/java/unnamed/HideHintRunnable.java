/*
 * Hides the hint container (8 is View.GONE) and removes its child views; it is passed to the hint
 * fade-out on the first press.
 */
package unnamed;

final class HideHintRunnable implements Runnable {
    private CaptureButtonFragment fragment;

    HideHintRunnable(CaptureButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.hintContainer.setVisibility(8);
        this.fragment.hintContainer.removeAllViews();
    }
}
