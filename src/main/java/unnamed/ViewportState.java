/*
 * Mutable viewport state: a key for the viewport, an optional QuadRenderer selection, and integer
 * x and y scales that start at 1.
 */
package unnamed;

public final class ViewportState {
    public QuadRenderer selection = null;
    public int scaleX = 1;
    public int scaleY = 1;
    public final ComponentKey viewport;

    public ViewportState(ComponentKey viewportKey) {
        this.viewport = viewportKey;
    }
}
