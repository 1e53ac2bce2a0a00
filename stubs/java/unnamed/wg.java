// Stand-in for the support library's RecyclerView.AdapterDataObserver.
package unnamed;

/** Told when an adapter's data changes. */
public abstract class wg {
    /** The data changed. */
    public abstract void a();
}
