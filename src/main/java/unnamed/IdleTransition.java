/*
 * On start, puts the controller in IDLE with a zero offset; moves and releases fall back to
 * SwipeTransition's defaults, which return true.
 */
package unnamed;

final class IdleTransition extends SwipeTransition {
    private SwipeController controller;

    IdleTransition(SwipeController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onStart() {
        this.controller.state = ExecutionMode.IDLE;
        this.controller.offset = 0.0F;
    }
}
