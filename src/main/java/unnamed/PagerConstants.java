package unnamed;

/**
 * Constants of the scan pager: the directions a page's photo can still scroll (the same values
 * ScanPhotoViewPager compares, so that the pager does not swipe that way), and the adapter's
 * item states.
 */
public final class PagerConstants {
    public static final int SCROLL_NONE = ExecutionMode.UNLOCKED;
    public static final int SCROLL_LEFT = ExecutionMode.LOCKED_LEFT;
    public static final int SCROLL_RIGHT = ExecutionMode.LOCKED_RIGHT;
    public static final int SCROLL_BOTH = ExecutionMode.LOCKED_BOTH;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_DELETING = 1;

    private PagerConstants() {}
}
