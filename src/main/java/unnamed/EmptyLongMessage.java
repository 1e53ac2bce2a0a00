/*
 * Adds no field to VisualElement. Because 0L == 0L holds, equality is just super.equals, and the
 * hash folds 0L into the base hash.
 */
package unnamed;

public final class EmptyLongMessage extends VisualElement {
    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && 0L == 0L;
    }

    @Override
    public final int hashCode() {
        return EqualityUtil.hash(0L, super.hashCode());
    }

    protected EmptyLongMessage() {
        super(null);
    }
}
