// Stand-in for the support-library-style layout manager base of the gallery grid: fills the view with item views around an anchor item.
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Places a RecyclerView's item views. A layout pass puts the anchor item (position p) q pixels
 * below the top padding, then adds the following items while hasMoreInDirection(FORWARD) says the
 * view is not filled, and the earlier ones while hasMoreInDirection(BACKWARD) says the same above.
 * The subclass measures and places each child.
 */
public abstract class BaseLayoutManager {
    /** The view laid out. */
    public RecyclerView c;
    /** Width and height of the view. */
    public int m;
    public int n;
    /** Anchor position and its offset below the top padding. */
    public int p;
    public int q;

    /** The orientation is vertical; the gallery scrolls only that way. */
    protected BaseLayoutManager(int orientation) {
    }

    protected abstract void measureChild(View child);

    /** Places child next to the items laid out before it in direction dir. */
    protected abstract void layoutChild(View child, int dir);

    /** Whether items still fit in direction dir before the edge at offset. */
    protected abstract boolean hasMoreInDirection(int dir, int offset);

    /** Whether the layout scrolls horizontally. */
    public boolean f() {
        return false;
    }

    /** Lays out the items that fill the view. */
    public void a(wr recycler, ww state) {
        c.detachItemViews();
        int count = o().a();
        if (count > 0) {
            p = Math.max(0, Math.min(p, count - 1));
            addItem(recycler, p, -1, ExecutionMode.FORWARD);
            for (int position = p + 1; position < count && hasMoreInDirection(ExecutionMode.FORWARD, n - c.getPaddingBottom()); position++) {
                addItem(recycler, position, -1, ExecutionMode.FORWARD);
            }
            for (int position = p - 1; position >= 0 && hasMoreInDirection(ExecutionMode.BACKWARD, n()); position--) {
                addItem(recycler, position, 0, ExecutionMode.BACKWARD);
            }
        }
        recycler.recycleScrap();
    }

    private void addItem(wr recycler, int position, int index, int dir) {
        View child = recycler.getViewForPosition(position);
        c.attachItemView(child, index);
        measureChild(child);
        layoutChild(child, dir);
    }

    /**
     * Moves the anchor to the first shown item so that the next layout shows the content dy pixels
     * further down, stopping at the first and the last item.
     */
    public void scrollBy(int dy) {
        View first = b(0);
        View last = b(i() - 1);
        if (a(first) == 0) {
            dy = Math.max(dy, first.getTop() - n());
        }
        if (a(last) == o().a() - 1) {
            dy = Math.min(dy, Math.max(0, last.getBottom() - (n - c.getPaddingBottom())));
        }
        p = a(first);
        q = first.getTop() - dy - n();
    }

    /** Shows position offset pixels below the top on the next layout. */
    public void scrollToPositionWithOffset(int position, int offset) {
        p = position;
        q = offset;
    }

    public void requestLayoutUpdate() {
        if (c != null) {
            c.requestLayout();
        }
    }

    /** The scroll position, for a later a(Parcelable). */
    public Parcelable b() {
        Bundle state = new Bundle();
        state.putInt("position", i() > 0 ? a(b(0)) : p);
        state.putInt("offset", i() > 0 ? b(0).getTop() - n() : q);
        return state;
    }

    public void a(Parcelable state) {
        scrollToPositionWithOffset(((Bundle) state).getInt("position"), ((Bundle) state).getInt("offset"));
        requestLayoutUpdate();
    }

    // The view's children and items.

    /** The adapter position of a child. */
    protected final int a(View child) {
        return c.getHolder(child).d();
    }

    /** The child showing position, or null. */
    protected final View a(int position) {
        for (int i = 0; i < i(); i++) {
            if (a(b(i)) == position) {
                return b(i);
            }
        }
        return null;
    }

    protected final View b(int index) {
        return c.getChildAt(index);
    }

    protected final int i() {
        return c.getChildCount();
    }

    /** The item decorations' insets around child; the gallery has none. */
    protected final void b(View child, Rect insets) {
        insets.setEmpty();
    }

    protected final we o() {
        return c.adapter;
    }

    protected final int j() {
        return c.getPaddingLeft();
    }

    protected final int l() {
        return c.getPaddingRight();
    }

    protected final int n() {
        return c.getPaddingTop();
    }
}
