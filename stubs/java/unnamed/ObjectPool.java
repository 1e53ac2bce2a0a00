// Stand-in for the support library's object pool interface.
package unnamed;

/** A pool of reusable objects. */
public interface ObjectPool {
    /** A pooled object, or null when the pool is empty. */
    Object acquire();

    /** Returns the object to the pool; false when the pool is full. */
    boolean release(Object item);
}
