// Stand-in for the support library's ViewPager data-set observer.
package unnamed;

import android.database.DataSetObserver;

/** Brings a pager's pages up to date when its adapter's data changes. */
public final class PagerDataObserver extends DataSetObserver {
    private final PagerView pager;

    public PagerDataObserver(PagerView pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.populate();
    }
}
