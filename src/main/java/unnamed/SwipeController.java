/*
 * Holds the swipe state that the transitions read and write: mode, offset and enabled flag. It
 * also swaps the active transition. open and close install fresh transitions, while settle
 * restores the one that matches the current state and reports whether it is open.
 */
package unnamed;

public final class SwipeController {
    public final SwitchCallbacks callbacks;
    public int state;
    public SwipeTransition transition;
    public float offset = 0.0F;
    public boolean enabled = true;

    public final boolean isOpen() {
        boolean open = false;
        if(this.state == ExecutionMode.OPEN) {
            open = true;
        }

        return open;
    }

    public SwipeController(SwitchCallbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    public final void settle() {
        if(this.state == ExecutionMode.OPEN) {
            this.setTransition(new OpenTransition(this));
        } else if(this.state == ExecutionMode.CLOSED) {
            this.setTransition(new CloseTransition(this));
        } else {
            this.setTransition(new IdleTransition(this));
        }

        this.callbacks.onSettled(this.state == ExecutionMode.OPEN);
    }

    public final void open() {
        this.setTransition(new OpenTransition(this));
    }

    final void setTransition(SwipeTransition transition) {
        this.transition = transition;
        // onStart runs right after the swap, so the new transition sets state and offset before
        // any move reaches it.
        this.transition.onStart();
    }

    public final void close() {
        this.setTransition(new CloseTransition(this));
    }
}
