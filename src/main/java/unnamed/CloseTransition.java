/*
 * Waits in the closed state for a swipe with a negative offset, then reports its progress and
 * hands control to a SettleTransition.
 */
package unnamed;

final class CloseTransition extends SwipeTransition {
    private int frames;
    private SwipeController controller;

    CloseTransition(SwipeController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final boolean onMove(float delta) {
        boolean handled = true;
        if(!this.controller.enabled) {
            handled = false;
        } else {
            this.controller.offset = this.controller.offset + delta;
            // frames grows only while the offset is negative, and every other move zeroes the
            // offset; with deltas of -10 the third move hands off at offset -10 and progress 0.04.
            if(this.controller.offset < 0.0F && ++this.frames > 2) {
                float progress = Math.max(0.0F, Math.min(1.0F, -this.controller.offset / 250.0F));
                this.controller.callbacks.onProgress(progress, true);
                this.controller.setTransition(new SettleTransition(this.controller));
            } else {
                this.controller.offset = 0.0F;
            }
        }

        return handled;
    }

    @Override
    public final void onStart() {
        this.frames = 0;
        this.controller.state = ExecutionMode.CLOSED;
        this.controller.offset = 0.0F;
    }
}
