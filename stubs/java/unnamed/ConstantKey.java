// Stand-in for the analytics library's visual-element tag, which can't be had.
package unnamed;

/**
 * A visual-element tag: the numeric id that the log records, and the flag it is declared with.
 */
public final class ConstantKey {
    public final int id;
    public final boolean flag;

    public ConstantKey(int id) {
        this(id, false);
    }

    public ConstantKey(int id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "ConstantKey{" + id + "}";
    }
}
