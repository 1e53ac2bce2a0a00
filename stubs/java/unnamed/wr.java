// Stand-in for the support library's RecyclerView.Recycler: hands out item views, reusing holders.
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the views detached in a layout pass under their item positions, so an item shown again
 * gets its own view back without a rebind, and a pool of unused holders that are bound again for
 * other items.
 */
public final class wr {
    private final RecyclerView parent;
    private final Map<View, wy> holders = new HashMap<>();
    private final SparseArray<wy> scrap = new SparseArray<>();
    private final ArrayList<wy> pool = new ArrayList<>();
    private boolean dataChanged;

    public wr(RecyclerView parent) {
        this.parent = parent;
    }

    public wy holderOf(View view) {
        return holders.get(view);
    }

    /** Keeps a child detached from the view under its item position. */
    public void scrap(View view) {
        wy holder = holders.get(view);
        scrap.put(holder.position, holder);
    }

    /**
     * The view for the item at position: its scrapped view, bound again only after a data change,
     * else a pooled or new holder bound to it.
     */
    public View getViewForPosition(int position) {
        wy holder = scrap.get(position);
        if (holder != null) {
            scrap.remove(position);
            if (!dataChanged) {
                return holder.itemView;
            }
        } else if (pool.isEmpty()) {
            holder = parent.adapter.a(parent);
            holders.put(holder.itemView, holder);
        } else {
            holder = pool.remove(pool.size() - 1);
        }
        holder.position = position;
        parent.adapter.a(holder, position);
        return holder.itemView;
    }

    /** Removes the scrapped views that the layout did not use and pools their holders. */
    public void recycleScrap() {
        for (int i = 0; i < scrap.size(); i++) {
            wy holder = scrap.valueAt(i);
            if (holder.itemView.getParent() == parent) {
                parent.removeDetachedItemView(holder.itemView);
            }
            pool.add(holder);
        }
        scrap.clear();
        dataChanged = false;
    }

    /** Makes the next layout bind every item again. */
    public void invalidate() {
        dataChanged = true;
    }
}
