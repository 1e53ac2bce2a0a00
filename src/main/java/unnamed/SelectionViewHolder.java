/*
 * Holds per-item selection fields and two static helpers: one marks a view as checked or
 * activated, and the other fetches a holder stored as a RecyclerView tag.
 */
package unnamed;

import android.annotation.TargetApi;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

public final class SelectionViewHolder {
    public int position;
    public int viewType;
    public boolean selected;
    public boolean expanded;
    public ParcelableInfo data;
    public OwnerRecord parent;
    public OwnerRecord viewOwner;
    public SelectionState3 state;
    public TransitionRecord animator;
    public TransitionRecord swipeHelper;

    @TargetApi(11)
    public static void setViewChecked(View view, boolean checked) {
        // Checkable views get setChecked. Other views use setActivated instead, which needs API
        // 11, hence the TargetApi annotation.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setActivated(checked);
        }
    }

    public static SelectionViewHolder getViewHolder(RecyclerView view) {
        // A null view gives null. A tag of another type throws ClassCastException.
        return view == null ? null : (SelectionViewHolder) view.getTag((int) R.id.selection_view_holder);
    }
}
