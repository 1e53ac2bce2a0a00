package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A stateful object that computes bounds for each item in a justified layout. Items in a row
 * share the row's height and fill its width, except in the last row.
 */
public final class JustifiedRowCalculator extends wg {
    /**
     * Changing rowWidth requires clearCache, as the layout manager does.
     */
    public int rowWidth;
    public int itemSpacing;
    private we adapter;
    private AspectRatios aspectRatios;
    private SparseIntArray leftOffsets;
    private SparseIntArray rightEdges;
    private SparseIntArray heights;
    private List widthRatios;
    private int targetRowHeight;

    public JustifiedRowCalculator(Context ctx, we adapter, AspectRatios aspectRatios) {
        this.leftOffsets = new SparseIntArray();
        this.rightEdges = new SparseIntArray();
        this.heights = new SparseIntArray();
        this.widthRatios = new ArrayList();
        this.adapter = adapter;
        this.aspectRatios = aspectRatios;
        // Registers with the adapter; its a() callback clears the cache.
        this.adapter.a(this);
        this.targetRowHeight = ctx.getResources().getDimensionPixelSize(2131427499);
    }

    @Override
    public final void a() {
        clearCache();
    }

    /**
     * Determines whether an item has a predetermined aspect ratio.
     *
     * @param position the target item's index in the adapter.
     * @return true if its aspect ratio is not -1, false otherwise.
     */
    public final boolean hasAspectRatio(int position) {
        return this.aspectRatios.getAspectRatio(position) != -1.0f;
    }

    /**
     * Gets an item's bounds after the layout calculations finishes.  If for some reason, the
     * desired item does not have its bounds calculated, recalculation will occur.
     *
     * @param position the adapter index of the target item.
     * @param r the bounds, relative to its parent.
     */
    public final void getItemBounds(int position, Rect r) {
        // Computes only on a cache miss with a non-empty adapter; with no items, r is set to all
        // zeros.
        if (this.leftOffsets.get(position, -1) == -1 && this.adapter.a() != 0) {
            int index;

            float ratio2;
            int rowHeight;
            boolean isLastRow;
            int leftOffset;
            int rightOffset;
            this.widthRatios.clear();
            for (index = 0; index < this.adapter.a(); index++) {
                float aspectRatio = this.aspectRatios.getAspectRatio(index);
                if (aspectRatio == -2.0f || aspectRatio == -1.0f) {
                    // Placeholder ratio for items without a known aspect ratio
                    ratio2 = ((index % 2) + (index % 7) + (index % 5)) % 2 == 0 ? 0.8f : 1.25f;
                } else {
                    // Clamped to [0.25, 4] so an extreme image cannot fill a row or shrink to a
                    // sliver.
                    ratio2 = Math.min(4.0f, Math.max(0.25f, aspectRatio));
                }
                this.widthRatios.add(Float.valueOf(ratio2));
            }

            index = position;
            // Walks back to the end of the cached rows, so rows break the same way
            // from any entry point.
            while (index > 0 && this.leftOffsets.get(index - 1, -1) == -1) {
                index--;
            }
            // Rows are built only until position is covered; later items stay uncached.
            while (index < this.adapter.a() && index <= position) {
                int i;
                // Greedy: adds items until the row height is at or below targetRowHeight. With
                // width 1000, no spacing, target 300 and ratios of 1, the heights are 1000, 500,
                // 333, 250, giving four items at 250 px.
                rowHeight = computeRowItemWidth(index, 1);
                for (i = 1; rowHeight > this.targetRowHeight; rowHeight = computeRowItemWidth(index, i)) {
                    // When items run out, the last row uses targetRowHeight instead of stretching.
                    if (index + i >= this.adapter.a()) {
                        rowHeight = this.targetRowHeight;
                        break;
                    }
                    i++;
                }
                isLastRow = i + index == this.adapter.a();
                leftOffset = 0;
                for (int j = 0; j < i; j++) {
                    if (j == i - 1 && !isLastRow) {
                        // The last item of a full row ends at rowWidth, absorbing truncation from
                        // the int casts.
                        rightOffset = this.rowWidth;
                    } else {
                        rightOffset = ((int) (((Float) this.widthRatios.get(index + j)).floatValue() * ((float) rowHeight))) + leftOffset;
                    }
                    this.leftOffsets.put(index + j, leftOffset);
                    this.rightEdges.put(index + j, rightOffset);
                    this.heights.put(index + j, rowHeight);
                    leftOffset = rightOffset + this.itemSpacing;
                }
                // The next row starts after the i items just placed.
                index = ((index + i) - 1) + 1;
            }
        }

        r.set(leftOffsets.get(position), 0, rightEdges.get(position), heights.get(position));
    }

    /**
     * widthRatios is rebuilt on every miss, so only the cached bounds need clearing.
     */
    final void clearCache() {
        this.leftOffsets.clear();
        this.rightEdges.clear();
        this.heights.clear();
    }

    /**
     * Computes the row height given the start index and the number of components on
     * the same row.
     *
     * @param startIndex the index of the first element of the match within the adapter.
     * @param matchSize the number of elements on the same row.
     * @return the computed row height if it is possible, 0 otherwise.
     */
    private final int computeRowItemWidth(int startIndex, int matchSize) {
        if (matchSize == 0) {
            return 0;
        }
        // Returns the row height for matchSize items, or 0 if no width remains. E.g. 1000 - 2·10 =
        // 980 over ratios summing to 3.5 gives 280.
        int rowWidth = this.rowWidth - (this.itemSpacing * (matchSize - 1));
        if (rowWidth <= 0) {
            return 0;
        }
        float widthProportion = 0.0f;
        for (int i = startIndex; i < startIndex + matchSize; i++) {
            widthProportion += ((Float) this.widthRatios.get(i)).floatValue();
        }
        return (int) (((float) rowWidth) / widthProportion);
    }
}
