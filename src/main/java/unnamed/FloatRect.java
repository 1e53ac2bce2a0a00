/*
 * Mutable rectangle with float left, top, right and bottom edges and no behaviour.
 */
package unnamed;

public final class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
