/*
 * Pager adapter that shows one ScanPageFragment for each capture in the list it is given, and
 * builds each page's arguments from the capture, its index and the list size. Each time the pager
 * reports the primary page, the adapter keeps that fragment and has its photo view announce the
 * page caption for accessibility. It then lets the base class update the menu and visibility
 * hints.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.List;

public final class CapturePagerAdapter extends FragmentStatePagerAdapter {
    public ScanPageFragment currentFragment;
    private List captures;
    /** PagerConstants.STATE_DELETING while a delete of a page runs, else STATE_NORMAL. */
    public int itemState;

    public CapturePagerAdapter(FragmentRegistry fragmentManager, List captures) {
        super(fragmentManager);
        this.captures = captures;
    }

    @Override
    public final FragmentInfo createFragment(int i) {
        Capture capture = (Capture) this.captures.get(i);
        int size = this.captures.size();
        // Each page gets the capture, its zero-based position and the total count; for example,
        // the third of five captures gets position 2 and display_Size 5.
        Bundle bundle = new Bundle();
        bundle.putParcelable("capture", capture);
        bundle.putInt("position", i);
        bundle.putInt("display_Size", size);
        ScanPageFragment scanPageFragment = new ScanPageFragment();
        scanPageFragment.setArguments(bundle);
        return scanPageFragment;
    }

    @Override
    public final int getCount() {
        return this.captures.size();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (this.currentFragment != object) {
            this.currentFragment = (ScanPageFragment) object;
        }
        if (this.currentFragment != null) {
            ScanPageFragment fragment = this.currentFragment;
            // The announcement runs only once the page's view exists; a null photoView skips it.
            if (fragment.photoView != null) {
                fragment.photoView.announceForAccessibility(fragment.caption);
            }
        }
        super.setPrimaryItem(container, position, object);
    }
}
