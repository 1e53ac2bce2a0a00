package unnamed;

/**
 * The default transition ignores moves; onMove and isInterruptible both return true.
 */
public class SwipeTransition {
    public boolean onMove(float delta) {
        return true;
    }

    public void onStart() {
    }

    public boolean isInterruptible() {
        return true;
    }
}
