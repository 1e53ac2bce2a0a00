// Stand-in for the support library's RecyclerView: lays out the adapter's items through the layout manager, recycling holders, and scrolls on a vertical drag.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import unnamed.BaseLayoutManager;
import unnamed.we;
import unnamed.wg;
import unnamed.wr;
import unnamed.ww;
import unnamed.wy;

/**
 * A list view whose children are the item views of an adapter, placed by a layout manager. Each
 * layout pass detaches the children into the recycler and asks the layout manager to place the
 * items again; views of items still shown are reattached without a rebind.
 */
public class RecyclerView extends ViewGroup {
    /** The layout manager. */
    public BaseLayoutManager l;
    public we adapter;
    private final wr recycler = new wr(this);
    private final ww state = new ww();
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    /** Rebinds every item view on the next layout when the adapter's data changes. */
    private final wg dataObserver = new wg() {
        @Override
        public void a() {
            recycler.invalidate();
            requestLayout();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(we adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.a(dataObserver);
        recycler.invalidate();
        requestLayout();
    }

    public void setLayoutManager(BaseLayoutManager layoutManager) {
        l = layoutManager;
        layoutManager.c = this;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutItems();
    }

    private void layoutItems() {
        if (l != null && adapter != null) {
            l.m = getWidth();
            l.n = getHeight();
            l.a(recycler, state);
        }
    }

    /** Scrolls the content up by dy pixels (down for a negative dy), as far as the items reach. */
    public void scrollItemsBy(int dy) {
        if (l != null && adapter != null && getChildCount() > 0) {
            l.scrollBy(dy);
            layoutItems();
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (l != null && !l.f() && Math.abs(event.getY() - lastY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (dragging || Math.abs(event.getY() - lastY) > touchSlop) {
                dragging = true;
                scrollItemsBy(Math.round(lastY - event.getY()));
                lastY = event.getY();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else {
            dragging = false;
        }
        return true;
    }

    // Child management for the recycler and the layout manager.

    /** Detaches every child; each goes to the recycler's scrap under its item position. */
    public void detachItemViews() {
        for (int i = 0; i < getChildCount(); i++) {
            recycler.scrap(getChildAt(i));
        }
        detachAllViewsFromParent();
    }

    /** Puts an item view back among the children at index (-1 for the end). */
    public void attachItemView(View view, int index) {
        if (view.getParent() == this) {
            attachViewToParent(view, index, view.getLayoutParams());
        } else {
            LayoutParams params = view.getLayoutParams();
            addViewInLayout(view, index, params != null ? params : generateDefaultLayoutParams(), true);
        }
    }

    /** Drops a detached item view that the new layout did not use. */
    public void removeDetachedItemView(View view) {
        removeDetachedView(view, false);
    }

    /** The holder of a child item view. */
    public wy getHolder(View view) {
        return recycler.holderOf(view);
    }
}
