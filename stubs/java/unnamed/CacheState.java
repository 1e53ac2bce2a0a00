// Stand-in for a per-thread string-builder state.
package unnamed;

/** A thread's reusable builder and how deeply it is in use. */
public final class CacheState {
    public final StringBuilder builder = new StringBuilder(256);
    public int depth;
}
