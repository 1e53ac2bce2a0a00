// Stand-in for the lite message runtime: holds the shared empty list of repeated string fields.
package unnamed;

public final class ArrayObjectList {
    public static final ObjectList EMPTY = new ObjectList();

    static {
        EMPTY.makeImmutable();
    }

    private ArrayObjectList() {}
}
