// Stand-in for the shared int-constant holder that the decompiled code names ExecutionMode.
package unnamed;

/**
 * Int constants shared by unrelated classes. Constants that are compared with each other have
 * distinct values; a name that stands for another state of the same field shares its value.
 */
public final class ExecutionMode {

    /** Capture button modes (CaptureButtonFragment.transitionToMode). */
    public static final int IDLE = 0;
    public static final int CAPTURING = 1;
    /** Quick-scan capture leaves the button idle; a deglare capture shows the capturing state. */
    public static final int NORMAL = IDLE;
    public static final int DEGLARE = CAPTURING;
    public static final int n = IDLE;

    /** Device drift states (SwipeGestureDetector.state); the detector is reset to IDLE. */
    public static final int STEADY = IDLE;
    public static final int MOVING = 1;
    public static final int p = MOVING;

    /** Swipe controller states; any other state settles idle. */
    public static final int OPEN = 1;
    public static final int CLOSED = 2;

    /** VerticalTextView directions. */
    public static final int TOP_TO_BOTTOM = 0;
    public static final int G = TOP_TO_BOTTOM;
    public static final int F = 1;

    /** Pager swipe locks; equal to the page's PagerConstants.SCROLL_* answer. */
    public static final int UNLOCKED = 0;
    public static final int LOCKED_LEFT = 1;
    public static final int LOCKED_RIGHT = 2;
    public static final int LOCKED_BOTH = 3;

    /** Camera preview scale types (CameraGlSurfaceView). */
    public static final int FIT_CENTER = 0;
    public static final int CENTER_CROP = 1;

    /** Hint image margins (RotatableViewFactory.inflateItem). */
    public static final int TOP_MARGIN = 0;
    public static final int BOTTOM_MARGIN = 1;
    public static final int LEFT_MARGIN = 2;
    public static final int RIGHT_MARGIN = 3;
    public static final int galleryTip = BOTTOM_MARGIN;

    /** Pager page transitions (FragmentStatePagerAdapter.transitionMode). */
    public static final int NONE = 0;
    public static final int FADE = 1;
    public static final int CROSS_FADE = 2;

    /** Layout directions and the default layout orientation of the gallery layout manager. */
    public static final int DEFAULT = 0;
    public static final int FORWARD = 1;
    public static final int BACKWARD = -1;

    /** Metric recording modes (MetricRecorder): same thread, or queued as at startup. */
    public static final int SAME_THREAD = 1;
    public static final int STARTUP = 2;
    /** The lifecycle and sampling services queue their metrics like STARTUP. */
    public static final int LIFECYCLE = 3;
    public static final int SAMPLING = 4;

    /** Message method ids passed to dynamicMethod; equal to MessageMethod's. */
    public static final int IS_INITIALIZED = MessageMethod.IS_INITIALIZED;
    public static final int MAKE_IMMUTABLE = MessageMethod.MAKE_IMMUTABLE;
    public static final int NEW_BUILDER = MessageMethod.NEW_BUILDER;
    public static final int S = MessageMethod.NEW_BUILDER;

    private ExecutionMode() {}
}
