// Stand-in for the support library's RecyclerView.State, passed to the layout manager's layout pass.
package unnamed;

/** The layout pass's state; this stand-in carries none beyond the adapter the layout reads. */
public final class ww {
}
