/*
 * Lays out grid children in justified rows using bounds from JustifiedRowCalculator, while items
 * without a known aspect ratio span the full width. Before each layout pass the calculator's row
 * width is synced to the available width, and its cache is cleared when that width changes, so
 * measureChild and layoutChild read bounds for the current width. Children with ratios are
 * measured exactly to their bounds minus their decoration insets. layoutChild then places each
 * child against its already placed neighbor, going forward or backward, and mirrors the result for
 * right-to-left layouts.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.View.MeasureSpec;

public final class JustifiedLayoutManager extends BaseLayoutManager {
    /**
     * Vertical gap between rows, added only where the row boundary falls between two items that
     * both have aspect ratios.
     */
    public int lineSpacing;
    public final JustifiedRowCalculator justifier;
    /**
     * Scratch rectangles reused on every measure and layout call; their contents hold only for the
     * current call.
     */
    private Rect sizeRect = new Rect();
    private Rect insetsRect = new Rect();
	private Rect neighborInsets = new Rect();

	public JustifiedLayoutManager(JustifiedRowCalculator justifier) {
        super(ExecutionMode.DEFAULT);
        this.justifier = justifier;
    }

    @Override
	public final boolean f() {
        return false;
    }

    @Override
    public final void a(wr recycler, ww state) {
        JustifiedRowCalculator jv = this.justifier;
        // The available width is m minus j() and l(); with m 1080 and both at 16, rows are 1048
        // wide.
        int rowWidth2 = (this.m - j()) - l();
        // Clearing only on a change keeps the cached bounds across passes while the width stays
        // the same.
        if (jv.rowWidth != rowWidth2) {
            jv.rowWidth = rowWidth2;
            jv.clearCache();
        }
        super.a(recycler, state);
    }

    /**
     * Measure a child view.
     *
     * @param child the child.
     */
    @Override
    protected final void measureChild(View child) {
        int horizontalInsets;
        int childWidthSpec, childHeightSpec;
        int preferredWidth;

        int position = a(child);
        // Children whose position is not below o().a() are left unmeasured.
        if (position < o().a()) {
        	b(child, insetsRect);
            // Ratio items are measured exactly to their justified cell after the values in
            // insetsRect are trimmed off each side.
            if (this.justifier.hasAspectRatio(position)) {
                this.justifier.getItemBounds(position, this.sizeRect);
                applyInsets(insetsRect, sizeRect);
                child.measure(MeasureSpec.makeMeasureSpec(this.sizeRect.width(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(this.sizeRect.height(), MeasureSpec.EXACTLY));
                return;
            }
            // Items without a ratio take the full width minus j(), l() and their horizontal
            // insets. A fixed layout height is applied exactly; a negative one (match or wrap)
            // becomes an UNSPECIFIED spec of size 0.
            horizontalInsets = j() + l() + insetsRect.left + insetsRect.right;
            childWidthSpec = MeasureSpec.makeMeasureSpec(this.m - horizontalInsets, MeasureSpec.EXACTLY);
            Math.max(0, this.n);
            childHeightSpec = child.getLayoutParams().height;
            preferredWidth = childHeightSpec >= 0 ? MeasureSpec.EXACTLY : 0;
            if (childHeightSpec < 0) {
                childHeightSpec = 0;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(childHeightSpec, preferredWidth));
        }
    }

    /**
     * Shrinks rect inward by the insets on each side, in place; for example, bounds 0..300 with
     * left 4 and right 6 become 4..294.
     */
    private static void applyInsets(Rect insets, Rect rect) {
        rect.left += insets.left;
        rect.right -= insets.right;
        rect.top += insets.top;
        rect.bottom -= insets.bottom;
    }

    /**
     * Layout a child view.  Items with a known aspect ratio are placed at their
     * justified bounds; others span the full width.
     *
     * @param child the child.
     * @param dir the direction in which children are being laid out
     */
    @Override
    protected final void layoutChild(View child, int dir) {
        int left;
        int right;
        int bottom = 0;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = ViewCompat.impl.getLayoutDirection(this.c) == 1;
        int childPos = a(child);
        if (childPos < o().a()) {
        	b(child, insetsRect);
            boolean hasAspectRatio = this.justifier.hasAspectRatio(childPos);
            if (hasAspectRatio) {
                this.justifier.getItemBounds(childPos, this.sizeRect);
                applyInsets(insetsRect, sizeRect);
            }
            // Ratio items start at their justified left edge and other items at their inset left,
            // both offset by j().
            left = (hasAspectRatio ? this.sizeRect.left : this.insetsRect.left) + j();
            if (isRtl) {
                // Mirrors the left edge within the row: rowWidth 1000, l() 0, no right inset, left
                // 100 and width 300 give a left of 600.
                left = ((this.justifier.rowWidth - l() - this.insetsRect.right) - left) - child.getMeasuredWidth();
            }
            right = left + child.getMeasuredWidth();
            // Position p is anchored at q plus n() plus its top inset, without looking at any
            // neighbor.
            if (childPos == this.p) {
                bottom = (this.q + n()) + this.insetsRect.top;
                child.layout(left, bottom, right, bottom + child.getMeasuredHeight());
            } else if (dir == ExecutionMode.FORWARD) {
                // Forward layout places the child relative to the view just before it.
                View previous = a(childPos - 1);
                int laidOutTop;
                // Without a previous view, the child keeps its current top if it was laid out
                // before; otherwise it starts at n() plus its top inset.
                if (previous == null) {
                    boolean isLaidOutCorrectly;
                    // isLaidOut needs API 19; older versions treat a view whose top and bottom are
                    // both 0 as never laid out.
                    if (Build.VERSION.SDK_INT >= 19) {
                        isLaidOutCorrectly = child.isLaidOut();
                    } else if (child.getTop() == 0 && child.getBottom() == 0) {
                        isLaidOutCorrectly = false;
                    } else {
                        isLaidOutCorrectly = true;
                    }
                    if (isLaidOutCorrectly) {
                        laidOutTop = child.getTop();
                    } else {
                        laidOutTop = n() + this.insetsRect.top;
                    }
                } else {
                    if (hasSpanningNeighbors(childPos - 1)) {
                        bottom = this.lineSpacing;
                    }
                    b(previous, this.neighborInsets);
                    // A nonzero justified left, once the inset is taken back out, means the item
                    // continues the previous row and shares its top. Otherwise the item starts a
                    // new row: previous top 200, height 150, no insets and lineSpacing 8 give a
                    // top of 358.
                    if (hasAspectRatio && this.sizeRect.left - this.insetsRect.left != 0) {
                        laidOutTop = (previous.getTop() - this.neighborInsets.top) + this.insetsRect.top;
                    } else {
                        laidOutTop = (((previous.getTop() + previous.getMeasuredHeight()) + this.neighborInsets.bottom) + bottom) + this.insetsRect.top;
                    }
                }
                child.layout(left, laidOutTop, right, laidOutTop + child.getMeasuredHeight());
            } else {
                // Backward layout places the child relative to the view just after it by working
                // out the child's bottom edge.
                boolean alignedWithRowStart = false;
                View next = a(childPos + 1);
                b(next, this.neighborInsets);
                // The next view sitting flush with the row's leading edge means it starts a row,
                // so this child ends the row above it.
                if (isRtl) {
                    if (next.getRight() == this.justifier.rowWidth - l() - this.neighborInsets.right) {
                        alignedWithRowStart = true;
                    }
                } else if (next.getLeft() == this.neighborInsets.left + j()) {
                    alignedWithRowStart = true;
                }
                // When this child has no ratio or the next view starts a row, the child's bottom
                // sits above the next view's top by its own bottom inset, plus lineSpacing when
                // both items have ratios. Otherwise the child shares the next view's row and its
                // bottom lines up with that view's measured bottom, adjusted for both top insets.
                if (!hasAspectRatio || alignedWithRowStart) {
                    bottom = hasSpanningNeighbors(childPos) ? this.lineSpacing : 0;
                    bottom = (next.getTop() - this.neighborInsets.top) - bottom;
                    bottom -= this.insetsRect.bottom;
                } else {
                    int spanningTop = next.getTop();
                    int spanningBottom = this.neighborInsets.top;
                    int spanningHeight = this.insetsRect.top;
                    bottom = (next.getMeasuredHeight() + ((spanningTop - spanningBottom) + spanningHeight));
                }
                // Backward layout knows the bottom edge, so the top is derived from the measured
                // height.
                child.layout(left, bottom - child.getMeasuredHeight(), right, bottom);
            }
        }
    }

    /**
     * Given a direction and an offset on whether there is more view to be scrolled.
     *
     * @param dir - the direction to check.
     * @param offset - offset to consider in determining whether there is more view
     * @return - True if there are more views.
     */
    @Override
	protected final boolean hasMoreInDirection(int dir, int offset) {
        boolean isRtl = ViewCompat.impl.getLayoutDirection(this.c) == 1;
        boolean hasMoreViews;
        // Backward: more content exists if the view from b(0) starts below offset, or is not flush
        // with the leading edge (left above 0 in left-to-right, right edge short of m minus l() in
        // right-to-left).
        if (dir == ExecutionMode.BACKWARD) {
            View top = b(0);
            if (top != null) {
                hasMoreViews = top.getTop() > offset
                    || (isRtl
                        && top.getLeft() + top.getWidth() < this.m - l())
                    || (!isRtl
                        && top.getLeft() > 0);
                return hasMoreViews;
            }
        } else {
            // Forward: the view from b(i() - 1) reaching offset and ending flush with the trailing
            // edge means nothing is left, so the result is negated.
            View mBottomView = b(i() - 1);
            if (mBottomView != null) {
                hasMoreViews = mBottomView.getTop() + mBottomView.getHeight() >= offset
                    && ((isRtl
                            && mBottomView.getLeft() <= 0)
                        || (!isRtl
                            && mBottomView.getLeft() + mBottomView.getWidth() >= this.m - l()));
                return !hasMoreViews;
            }
        }
        // With no view to inspect, false is reported in both directions.
        return false;
    }

    /**
     * True when the items at position and position + 1 both have aspect ratios; position -1, which
     * stands before the first item, always gives false.
     */
    private final boolean hasSpanningNeighbors(int position) {
        return position != -1
            && this.justifier.hasAspectRatio(position)
            && this.justifier.hasAspectRatio(position + 1);
    }
}
