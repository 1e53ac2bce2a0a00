// Stand-in for the snackbar library's dismissal reasons.
package unnamed;

/** Why a snackbar went away. */
public final class DismissReason {
    /** The user pressed its action. */
    public static final int ACTION = 1;
    /** Its time ran out. */
    public static final int TIMEOUT = 2;
    /** It was taken down without an answer: replaced by another, or its window closed. */
    public static final int RETAINED = 3;

    private DismissReason() {}
}
