// Stand-in for the lite message runtime: the list behind a repeated 64-bit integer field.
package unnamed;

public class LongList extends ObjectList<Long> {
    public long getLong(int index) {
        return get(index);
    }

    public void addLong(long value) {
        add(value);
    }

    public LongList mutableCopyWithCapacity(int capacity) {
        return (LongList) copyWithCapacity(capacity);
    }

    public LongList resizedCopy(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
