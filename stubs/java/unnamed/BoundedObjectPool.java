// Stand-in for the support library's fixed-size object pool.
package unnamed;

/** Keeps up to a fixed number of released objects for reuse. */
public final class BoundedObjectPool implements ObjectPool {
    private final Object[] items;
    private int size;

    public BoundedObjectPool(int maxSize) {
        items = new Object[maxSize];
    }

    @Override
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    @Override
    public boolean release(Object item) {
        if (size == items.length) {
            return false;
        }
        items[size++] = item;
        return true;
    }
}
