// Stand-in for the support library's PagerAdapter.
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a PagerView's pages. Each page is an object made by instantiateItem; its view is the
 * child for which isViewFromObject holds. A pager changes its pages between startUpdate and
 * finishUpdate.
 */
public abstract class ViewPagerAdapter {
    public abstract int getCount();

    public void startUpdate(ViewGroup container) {
    }

    /** Creates the page at position, adding its view to container, and returns its object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(int position, Object object);

    /** Tells the adapter which page is current. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate() {
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader classLoader) {
    }

    /**
     * Called when a pager attaches or detaches this adapter. The pager rebuilds its pages itself
     * when it takes a new adapter, so there is nothing to update here.
     */
    public void updateObserver() {
    }
}
