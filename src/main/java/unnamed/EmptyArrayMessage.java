/*
 * Adds no state to VisualElement. Arrays.equals(null, null) is true, so equality is just
 * super.equals, and the hash is super.hashCode() times 31.
 */
package unnamed;

import java.util.Arrays;

public final class EmptyArrayMessage extends VisualElement {
    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) ? Arrays.equals((Object[]) null, (Object[]) null) : false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }

    protected EmptyArrayMessage() {
        super(null);
    }
}
