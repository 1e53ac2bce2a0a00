// Stand-in for the lite message runtime: holds the shared empty list of repeated 64-bit fields.
package unnamed;

public final class ArrayLongList {
    public static final LongList EMPTY = new LongList();

    static {
        EMPTY.makeImmutable();
    }

    private ArrayLongList() {}
}
