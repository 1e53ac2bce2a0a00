// Stand-in for the support library's ViewPager: shows the adapter's pages side by side and pages on a swipe or setCurrentItem.
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pages are one pager wide, page i at x = i * width; the pager scrolls to the current page. It
 * keeps the current page and one page on each side. A horizontal drag moves the pages with the
 * finger; on release the pager settles on the next page when the drag went over a quarter of its
 * width, else back on the current one.
 */
public class PagerView extends ViewGroup {
    /** Changes a page's look from its position relative to the current one (0 is current, 1 next). */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** ViewGroup.setChildrenDrawingOrderEnabled, found by reflection. */
    public static Method drawingOrderMethod;

    public ViewPagerAdapter adapter;
    public final ArrayList<PagerItem> items = new ArrayList<>();
    public int currentItem;
    public int expectedAdapterCount;
    public boolean firstLayout = true;
    public PagerDataObserver observer;
    public boolean populatePending;
    public Parcelable restoredAdapterState;
    public ClassLoader restoredClassLoader;
    public int restoredCurItem = -1;
    public PageTransformer pageTransformer;
    /** 2 draws the children in reverse order. */
    public int drawingOrder;
    public int pageTransformerLayerType;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentItem(int item) {
        setCurrentItemInternal(item, !firstLayout, false);
    }

    /** Makes item current, creating its pages; a pager not laid out yet scrolls to it on layout. */
    public void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (!always && item == currentItem && !items.isEmpty()) {
            return;
        }
        currentItem = item;
        populate();
        // Jumps without animation even when smoothScroll is true; the support library animates the
        // scroll.
        scrollTo(currentItem * getWidth(), 0);
    }

    /** Creates the pages next to the current one, destroys the others and marks the current one. */
    public void populate() {
        if (adapter == null || populatePending) {
            return;
        }
        int count = adapter.getCount();
        // Only records the count; the support library throws IllegalStateException when the count
        // changed without notifyDataSetChanged.
        expectedAdapterCount = count;
        int first = Math.max(0, currentItem - 1);
        int last = Math.min(count - 1, currentItem + 1);
        adapter.startUpdate(this);
        for (Iterator<PagerItem> it = items.iterator(); it.hasNext();) {
            PagerItem item = it.next();
            if (item.position < first || item.position > last) {
                adapter.destroyItem(item.position, item.object);
                it.remove();
            }
        }
        for (int position = first; position <= last; position++) {
            if (itemAt(position) == null) {
                items.add(new PagerItem(adapter.instantiateItem(this, position), position));
            }
        }
        PagerItem current = itemAt(currentItem);
        adapter.setPrimaryItem(this, currentItem, current != null ? current.object : null);
        adapter.finishUpdate();
        requestLayout();
    }

    private PagerItem itemAt(int position) {
        for (PagerItem item : items) {
            if (item.position == position) {
                return item;
            }
        }
        return null;
    }

    private PagerItem itemFor(View child) {
        for (PagerItem item : items) {
            if (adapter.isViewFromObject(child, item.object)) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // Children get the full measured size; the support library subtracts padding and measures
        // decor views apart.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            PagerItem item = adapter == null ? null : itemFor(child);
            int x = item == null ? getScrollX() : item.position * width;
            child.layout(x, 0, x + width, bottom - top);
        }
        firstLayout = false;
        if (!dragging) {
            scrollTo(currentItem * width, 0);
        }
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
    }

    private void transformPages() {
        if (pageTransformer != null && getWidth() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                pageTransformer.transformPage(child, (child.getLeft() - getScrollX()) / (float) getWidth());
            }
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Reverses the raw child order; the support library first sorts the children by page
        // position.
        return drawingOrder == 2 ? childCount - 1 - i : i;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                // Does not ask children whether they can scroll; the support library lets a
                // horizontally scrollable child keep the drag.
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    lastX = event.getX();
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
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    int maxX = (adapter.getCount() - 1) * getWidth();
                    scrollTo(Math.max(0, Math.min(maxX, getScrollX() + Math.round(lastX - event.getX()))), 0);
                    lastX = event.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = currentItem;
                float moved = downX - event.getX();
                // Only the drag distance counts; the support library also settles by fling
                // velocity.
                if (dragging && Math.abs(moved) > getWidth() / 4f) {
                    target += moved > 0 ? 1 : -1;
                }
                dragging = false;
                setCurrentItemInternal(target, true, true);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new PagerLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Ignores attrs; the support library reads layout_gravity from them.
        return new PagerLayoutParams();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new PagerLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof PagerLayoutParams;
    }
}
