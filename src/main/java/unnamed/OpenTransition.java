/*
 * Mirrors the closed case: it waits in the open state for a swipe with a positive offset, reports
 * progress with the flag false, then hands control to a SettleTransition.
 */
package unnamed;

final class OpenTransition extends SwipeTransition {
    private int frames = 0;

    @Override
    public final void onStart() {
        this.frames = 0;
        this.controller.state = ExecutionMode.OPEN;
        this.controller.offset = 0.0F;
    }

    @Override
    public final boolean onMove(float delta) {
        if(this.controller.enabled) {
            this.controller.offset = this.controller.offset + delta;
            // Only positive offsets count here, and any other move resets the offset to 0; with
            // deltas of +50 the third move hands off at progress 0.2.
            if(this.controller.offset > 0.0F && ++this.frames > 2) {
                float progress = Math.max(0.0F, Math.min(1.0F, this.controller.offset / 250.0F));
                this.controller.callbacks.onProgress(progress, false);
                this.controller.setTransition(new SettleTransition(this.controller));
            } else {
                this.controller.offset = 0.0F;
            }

            return true;
        } else {
            return false;
        }
    }

    private SwipeController controller;

    OpenTransition(SwipeController controller) {
        super();
        this.controller = controller;
    }
}
