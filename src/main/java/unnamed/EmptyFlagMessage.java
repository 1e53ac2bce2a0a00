/*
 * Adds no field to VisualElement. Equality needs super.equals and then an EqualityUtil comparison
 * of null with null, and the hash folds null into the base hash.
 */
package unnamed;

public final class EmptyFlagMessage extends VisualElement {
    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) ? EqualityUtil.areEqual((Object) null, (Object) null) : false;
    }

    @Override
    public final int hashCode() {
        return EqualityUtil.hash((Object) null, super.hashCode());
    }

    protected EmptyFlagMessage() {
        super(null);
    }
}
