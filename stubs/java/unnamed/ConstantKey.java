// Stand-in for the analytics library's visual-element tag, which can't be had.
package unnamed;

/**
 * A visual-element tag: the numeric id that the log records. The flag some tags are declared
 * with does not reach the log.
 */
public final class ConstantKey {
    public final int id;

    public ConstantKey(int id) {
        this.id = id;
    }

    public ConstantKey(int id, boolean flag) {
        this(id);
    }

    @Override
    public String toString() {
        return "ConstantKey{" + id + "}";
    }
}
