// Stand-in for the lite message runtime: the list behind a repeated field.
package unnamed;

import java.util.ArrayList;

/**
 * A list that a message makes immutable once built; code that adds to it copies it first when
 * isModifiable() is false.
 */
public class ObjectList<E> extends ArrayList<E> {
    private boolean modifiable = true;

    public boolean isModifiable() {
        return modifiable;
    }

    public void makeImmutable() {
        modifiable = false;
    }

    /** A modifiable copy of this list, of the same class. */
    public ObjectList<E> copyWithCapacity(int capacity) {
        @SuppressWarnings("unchecked")
        ObjectList<E> copy = LiteMessage.newInstance(getClass());
        copy.ensureCapacity(capacity);
        copy.addAll(this);
        return copy;
    }
}
