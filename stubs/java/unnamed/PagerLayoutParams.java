// Stand-in for the support library's ViewPager.LayoutParams.
package unnamed;

import android.view.ViewGroup;

/** Layout parameters of a PagerView child; pages are not decor, and each fills the pager. */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;

    public PagerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
