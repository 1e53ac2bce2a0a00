/*
 * Mutable pair of int bounds with no check that low stays at or below high.
 */
package unnamed;

public final class IntBounds {

    public int highBound;

    public int lowBound;
}
