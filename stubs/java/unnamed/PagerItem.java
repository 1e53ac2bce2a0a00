// Stand-in for the support library's ViewPager.ItemInfo.
package unnamed;

/** One page a PagerView holds: the adapter's object for it and its position. */
public final class PagerItem {
    public final Object object;
    public final int position;

    PagerItem(Object object, int position) {
        this.object = object;
        this.position = position;
    }
}
