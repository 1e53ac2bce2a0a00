/*
 * Adds no field to VisualElement. Equality is super.equals plus an EqualityUtil check of null
 * against null, and hashing multiplies the base hash by 31 twice.
 */
package unnamed;

public final class EmptyDoubleKeyMessage extends VisualElement {
    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && EqualityUtil.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        return EqualityUtil.hash((Object) null, super.hashCode() * 31 * 31);
    }

    protected EmptyDoubleKeyMessage() {
        super(null);
    }
}
