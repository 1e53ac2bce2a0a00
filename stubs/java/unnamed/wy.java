// Stand-in for the support library's RecyclerView.ViewHolder.
package unnamed;

import android.view.View;

/** Holds one item view and the adapter position it is bound to. */
public abstract class wy {
    public final View itemView;
    int position = -1;

    public wy(View itemView) {
        this.itemView = itemView;
    }

    /** The adapter position of the bound item, or -1. */
    public final int d() {
        return position;
    }
}
