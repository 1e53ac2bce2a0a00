package unnamed;

/**
 * The default transition ignores moves; onMove and release both return true.
 */
public class SwipeTransition {
    public boolean onMove(float delta) {
        return true;
    }

    public void onStart() {
    }

    public boolean release() {
        return true;
    }
}
