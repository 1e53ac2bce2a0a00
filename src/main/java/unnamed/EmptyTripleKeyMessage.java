/*
 * Adds no field to VisualElement. Equality needs super.equals and two EqualityUtil checks of null
 * against null, and the hash folds null twice into the base hash times 31.
 */
package unnamed;

public final class EmptyTripleKeyMessage extends VisualElement {
    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && EqualityUtil.areEqual((Object) null, (Object) null) && EqualityUtil.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        return EqualityUtil.hash((Object) null, EqualityUtil.hash((Object) null, super.hashCode() * 31));
    }

    protected EmptyTripleKeyMessage() {
        super(null);
    }
}
