/*
 * Follows a swipe once it has left the open or closed position. Each move reports progress against
 * 250 units of travel, and when progress reaches 0 the controller goes back to its resting
 * transition. On release, the final offset picks the near, partial or finished callback.
 */
package unnamed;

final class SettleTransition extends SwipeTransition {
    private SwipeController controller;

    SettleTransition(SwipeController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onStart() {
        // Entering this transition fires onReset before any progress is reported.
        this.controller.callbacks.onReset();
    }

    @Override
    public final boolean onMove(float delta) {
        boolean result = true;
        if(!this.controller.enabled) {
            result = false;
        } else {
            // result also serves as the direction flag: it is true when the state is CLOSED, where
            // negative offsets are the direction of travel.
            result = this.controller.state == ExecutionMode.CLOSED;
            this.controller.offset = this.controller.offset + delta;
            float progress;
            // Moving back past the start in either direction reports 0 and settles. For example, a
            // closed swipe at offset -100 reports 0.4; a further +150 makes the offset 50, which
            // reports 0 and settles.
            if(result && this.controller.offset > 0.0F) {
                progress = 0.0F;
            } else if(!result && this.controller.offset < 0.0F) {
                progress = 0.0F;
            } else {
                progress = Math.max(0.0F, Math.min(1.0F, Math.abs(this.controller.offset) / 250.0F));
            }

            this.controller.callbacks.onProgress(progress, result);
            if(progress == 0.0F) {
                // settle() installs the Open, Close or Idle transition by state, and each of their
                // onStart methods zeroes the offset.
                this.controller.settle();
                result = true;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final boolean release() {
        boolean handled = false;
        if(this.controller.enabled) {
            boolean consumed = true;
            float progress = Math.max(0.0F, Math.min(1.0F, Math.abs(this.controller.offset) / 250.0F));
            if(this.controller.state == ExecutionMode.OPEN) {
                // 125 is half of the 250 travel; an open swipe released at offset 180 calls
                // onPartialProgress with 0.72.
                if((double)this.controller.offset < 125.0D) {
                    this.controller.callbacks.onNearProgress(progress, false);
                } else if(this.controller.offset < 250.0F) {
                    this.controller.callbacks.onPartialProgress(progress, false);
                } else {
                    this.controller.callbacks.onFinished(false);
                }
                handled = true;
            } else if(this.controller.state == ExecutionMode.CLOSED) {
                if((double)Math.abs(this.controller.offset) < 125.0D) {
                    this.controller.callbacks.onNearProgress(progress, true);
                } else if(Math.abs(this.controller.offset) < 250.0F) {
                    this.controller.callbacks.onPartialProgress(progress, true);
                } else {
                    this.controller.callbacks.onFinished(true);
                }

                handled = true;
            } else {
                handled = consumed;
            }
        }

        return handled;
    }
}
