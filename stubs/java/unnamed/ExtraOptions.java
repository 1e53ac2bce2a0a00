// Stand-in for Play services' feedback screen theme options, which can't be had.
package unnamed;

/**
 * How the feedback screen is drawn.
 */
public final class ExtraOptions {
    public int flags;
    public int mode;
}
