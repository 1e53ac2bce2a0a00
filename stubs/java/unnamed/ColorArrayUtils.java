// Stand-in for the support library's color and array growth helpers.
package unnamed;

/** Helpers of the color-state-list inflater. */
final class ColorArrayUtils {
    private ColorArrayUtils() {}

    /** The size to grow an array of currentSize to. */
    static int growSize(int currentSize) {
        return currentSize <= 4 ? 8 : currentSize * 2;
    }

    /** color with its alpha replaced by alpha (0 to 255). */
    static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
