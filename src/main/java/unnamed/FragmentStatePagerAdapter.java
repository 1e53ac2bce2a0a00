/*
 * Pager adapter base that keeps one fragment per page and, when a page is removed, stores that
 * fragment's saved state so the page can be rebuilt later. The pager calls it in a fixed order:
 * startUpdate, then any instantiateItem and destroyItem calls, which queue adds and removes on one
 * transaction begun on first need, then finishUpdate, which applies that transaction. The
 * fragments and savedStates lists are indexed by page position and padded with nulls as needed.
 * saveState and restoreState write both lists into a Bundle and read them back, using the "states"
 * key and "f<index>" keys.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Objects;

public abstract class FragmentStatePagerAdapter extends ViewPagerAdapter {
    /**
     * Transaction shared by all adds and removes of one update pass; null between passes.
     */
    private CollectionEditor currentTransaction = null;
    /**
     * Saved state for each position, filled in when a page is destroyed; null where none exists.
     */
    private ArrayList savedStates = new ArrayList();
    /**
     * Live fragment for each position; null where the page is not instantiated.
     */
    private ArrayList fragments = new ArrayList();
    /**
     * Fragment currently shown as primary, whose menu and user-visible hints are turned on.
     */
    private FragmentInfo currentPrimaryItem = null;
    /**
     * Pending animation mode: FADE or CROSS_FADE puts fade animations on the next transaction
     * begun, then resets to NONE.
     */
    public int transitionMode = ExecutionMode.NONE;
    private FragmentRegistry fragmentManager;

    public FragmentStatePagerAdapter(FragmentRegistry childFragmentManager) {
        this.fragmentManager = childFragmentManager;
    }

    public abstract FragmentInfo createFragment(int i);

    @Override
    public final void startUpdate(ViewGroup container) {
        // Fragments are added into the container by its id, so a container whose id is -1 is
        // rejected here.
        if (container.getId() == -1) {
            String valueOf = String.valueOf(this);
            throw new IllegalStateException(new StringBuilder(valueOf.length() + 42).append("ViewPager with adapter ").append(valueOf).append(" requires a view id").toString());
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FragmentInfo fragment;
        // Reuses the fragment still held for this position instead of creating a second one.
        if (this.fragments.size() > position) {
            fragment = (FragmentInfo) this.fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        // Begins the batch transaction on first use in this pass; the fade animations are applied
        // once and then cleared.
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
            if (this.transitionMode == ExecutionMode.FADE || this.transitionMode == ExecutionMode.CROSS_FADE) {
                this.currentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
                this.transitionMode = ExecutionMode.NONE;
            }
        }
        fragment = createFragment(position);
        // Gives a previously saved state to the new fragment; a fragment whose index is already 0
        // or more counts as active and cannot take one.
        if (this.savedStates.size() > position) {
            SavedFragmentState fss = (SavedFragmentState) this.savedStates.get(position);
            if (fss != null) {
                if (fragment.index >= 0) {
                    throw new IllegalStateException("Fragment already active");
                }
                Bundle bundle = (fss != null && fss.savedState != null) ? fss.savedState : null;
                fragment.initialSavedState = bundle;
            }
        }
        // Pads with nulls so that set(position) works; for example, size 1 and position 3 adds
        // three nulls.
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }
        // New pages start hidden; setPrimaryItem later turns the hints on for the page being
        // shown.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        this.fragments.set(position, fragment);
        this.currentTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public final void destroyItem(int position, Object object) {
        FragmentInfo fragment = (FragmentInfo) object;
        if (this.currentTransaction == null) {
            this.currentTransaction = this.fragmentManager.beginTransaction();
            if (this.transitionMode == ExecutionMode.FADE || this.transitionMode == ExecutionMode.CROSS_FADE) {
                this.currentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
                this.transitionMode = ExecutionMode.NONE;
            }
        }
        // Pads savedStates the same way so the slot for this position exists.
        while (this.savedStates.size() <= position) {
            this.savedStates.add(null);
        }
        ArrayList arrayList = this.savedStates;
        // Only a fragment that is still added gets a saved state, taken from the fragment
        // manager's beginTransaction(fragment); otherwise the slot becomes null.
        SavedFragmentState beginTransaction = fragment.isAdded() ? this.fragmentManager.beginTransaction(fragment) : null;
        arrayList.set(position, beginTransaction);
        // The position must be below fragments.size(), which holds for any page instantiated by
        // this adapter.
        this.fragments.set(position, null);
        this.currentTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        FragmentInfo fragment = (FragmentInfo) object;
        // Objects.equals makes a repeated call for the same fragment do nothing; a null fragment
        // only hides the previous one.
        if (!Objects.equals(fragment, this.currentPrimaryItem)) {
            if (this.currentPrimaryItem != null) {
                this.currentPrimaryItem.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void finishUpdate() {
        if (this.currentTransaction != null) {
            // Applies all queued adds and removes together, then clears the field so the next pass
            // begins a fresh transaction.
            this.currentTransaction.apply();
            this.currentTransaction = null;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches by identity against the fragment's view field.
        return ((FragmentInfo) object).view == view;
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle = null;
        // Returns null when there is neither a saved state nor an added fragment.
        if (!this.savedStates.isEmpty()) {
            bundle = new Bundle();
            Parcelable[] fssArr = new SavedFragmentState[this.savedStates.size()];
            this.savedStates.toArray(fssArr);
            bundle.putParcelableArray("states", fssArr);
        }
        for (int i = 0; i < this.fragments.size(); i++) {
            FragmentInfo fragment = (FragmentInfo) this.fragments.get(i);
            if (fragment != null && fragment.isAdded()) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Each added fragment is handed to the fragment manager under "f" plus its
                // position, for example "f2" for position 2, which restoreState parses back.
                this.fragmentManager.restoreFragment(bundle, new StringBuilder(12).append("f").append(i).toString(), fragment);
            }
        }
        return bundle;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            // The class loader must be set before parcelables are read out of the bundle.
            bundle.setClassLoader(classLoader);
            Parcelable[] fssArr = bundle.getParcelableArray("states");
            // Both lists are rebuilt from the bundle, and whatever they held before is dropped.
            this.savedStates.clear();
            this.fragments.clear();
            if (fssArr != null) {
                for (Parcelable parcelable2 : fssArr) {
                    this.savedStates.add((SavedFragmentState) parcelable2);
                }
            }
            for (String str : bundle.keySet()) {
                // Keys that begin with "f" are taken as fragment entries and the rest of the key
                // is parsed as the position, so "f2" gives 2; a non-numeric rest throws
                // NumberFormatException.
                if (str.startsWith("f")) {
                    int parseInt = Integer.parseInt(str.substring(1));
                    FragmentInfo fragment = this.fragmentManager.instantiateFragment(bundle, str);
                    if (fragment != null) {
                        while (this.fragments.size() <= parseInt) {
                            this.fragments.add(null);
                        }
                        // Restored fragments start with their menus hidden until one is made
                        // primary.
                        fragment.setMenuVisibility(false);
                        this.fragments.set(parseInt, fragment);
                    }
                }
            }
        }
    }
}
