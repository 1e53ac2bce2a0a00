// Stand-in for the support library's fragment manager.
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragments of an activity, or of a parent fragment. Transactions run when committed; each
 * added fragment follows the manager's state (created, activity created, started, resumed). A
 * fragment taken out by a transaction on the back stack is kept, without its view, until the
 * transaction is popped.
 */
public final class FragmentManager extends FragmentRegistry {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;
    private static final String FRAGMENTS = "fragments";

    private final BaseActivity activity;
    private final FragmentInfo parent;
    private final ArrayList<FragmentInfo> added = new ArrayList<>();
    /** Added fragments and those kept for the back stack. */
    private final ArrayList<FragmentInfo> active = new ArrayList<>();
    private final ArrayList<TransactionBuilder> backStack = new ArrayList<>();
    private int state = INITIALIZING;
    private int nextIndex;
    private boolean stateSaved;

    FragmentManager(BaseActivity activity, FragmentInfo parent) {
        this.activity = activity;
        this.parent = parent;
    }

    @Override
    public TransactionBuilder beginTransaction() {
        return new TransactionBuilder(this);
    }

    @Override
    public FragmentInfo findFragmentById(int id) {
        // Searches only the added fragments. The support library's findFragmentById, like its
        // findFragmentByTag, then also looks through the active fragments kept for the back stack.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).fragmentId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    @Override
    public FragmentInfo findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    @Override
    public List getFragments() {
        return new ArrayList<>(added);
    }

    /** Stores a reference to the fragment under key, for instantiateFragment. */
    @Override
    public void restoreFragment(Bundle bundle, String key, FragmentInfo fragment) {
        bundle.putInt(key, fragment.index);
    }

    /** The active fragment that restoreFragment stored under key. */
    @Override
    public FragmentInfo instantiateFragment(Bundle bundle, String key) {
        int index = bundle.getInt(key, -1);
        for (FragmentInfo fragment : active) {
            if (fragment.index == index) {
                return fragment;
            }
        }
        // A stored index that no active fragment has gives null in this stub. The support
        // library's getFragment throws IllegalStateException in that case and gives null only when
        // no index was stored.
        return null;
    }

    /** The fragment's saved state, for a new instance to start from; null when not created. */
    @Override
    public SavedFragmentState beginTransaction(FragmentInfo fragment) {
        // Any fragment is accepted here. The support library's saveFragmentInstanceState throws
        // IllegalStateException for a fragment its manager does not hold.
        return fragment.state > INITIALIZING
                ? new SavedFragmentState(fragment.performSaveInstanceState()) : null;
    }

    /** Undoes the last transaction on the back stack; false when there is none. */
    public boolean popBackStack() {
        // The pop runs at once and reports whether there was an entry. The support library's
        // popBackStack only enqueues the pop and returns nothing; popBackStackImmediate is its
        // synchronous, boolean form.
        if (backStack.isEmpty()) {
            return false;
        }
        TransactionBuilder transaction = backStack.remove(backStack.size() - 1);
        for (int i = transaction.ops.size() - 1; i >= 0; i--) {
            TransactionBuilder.Op op = transaction.ops.get(i);
            if (op.command == TransactionBuilder.REMOVE) {
                addFragment(op.fragment, op.fragment.containerId, null);
            } else {
                removeFragment(op.fragment, false);
                for (FragmentInfo replaced : op.replaced) {
                    addFragment(replaced, replaced.containerId, null);
                }
            }
        }
        return true;
    }

    /** Pops back-stack entries down to the one with the id, that one included. */
    @Override
    public void popBackStack(int id) {
        while (backStack.size() > id && popBackStack()) {
        }
    }

    @Override
    public boolean hasBackStackEntries() {
        return !backStack.isEmpty();
    }

    /** Transactions run when committed, so none waits. */
    @Override
    public boolean hasPendingTransactions() {
        return false;
    }

    @Override
    public void noteStateNotSaved() {
        stateSaved = false;
    }

    @Override
    public boolean isStateSaved() {
        return stateSaved;
    }

    @Override
    public void dumpState(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints only the added fragments, one per line. The support library's dump also lists the
        // active fragments, the back stack and other state.
        for (FragmentInfo fragment : added) {
            writer.print(prefix);
            writer.println(fragment);
        }
    }

    int execute(TransactionBuilder transaction) {
        for (TransactionBuilder.Op op : transaction.ops) {
            if (op.command == TransactionBuilder.ADD) {
                addFragment(op.fragment, op.containerId, op.tag);
            } else if (op.command == TransactionBuilder.REMOVE) {
                removeFragment(op.fragment, transaction.addToBackStack);
            } else {
                for (FragmentInfo fragment : new ArrayList<>(added)) {
                    if (fragment.containerId == op.containerId && fragment != op.fragment) {
                        op.replaced.add(fragment);
                        removeFragment(fragment, transaction.addToBackStack);
                    }
                }
                addFragment(op.fragment, op.containerId, null);
            }
        }
        if (!transaction.addToBackStack) {
            return -1;
        }
        backStack.add(transaction);
        return backStack.size() - 1;
    }

    private void addFragment(FragmentInfo fragment, int containerId, String tag) {
        if (fragment.index < 0) {
            fragment.index = nextIndex++;
            active.add(fragment);
        }
        if (containerId != 0) {
            fragment.containerId = containerId;
            fragment.fragmentId = containerId;
        }
        if (tag != null) {
            fragment.tag = tag;
        }
        fragment.added = true;
        added.add(fragment);
        moveToState(fragment, state);
    }

    /** Takes the fragment out; it is kept created when a back-stack entry may bring it back. */
    private void removeFragment(FragmentInfo fragment, boolean keep) {
        added.remove(fragment);
        fragment.added = false;
        moveToState(fragment, keep ? Math.min(state, CREATED) : INITIALIZING);
        if (!keep) {
            active.remove(fragment);
            fragment.index = -1;
        }
    }

    private void moveToState(FragmentInfo fragment, int target) {
        while (fragment.state < target) {
            if (fragment.state == INITIALIZING) {
                fragment.performAttach(activity, this, parent);
                fragment.performCreate();
            } else if (fragment.state == CREATED) {
                fragment.performCreateView(containerOf(fragment));
                fragment.performActivityCreated();
            } else if (fragment.state == ACTIVITY_CREATED) {
                fragment.performStart();
            } else {
                fragment.performResume();
            }
            fragment.state++;
        }
        while (fragment.state > target) {
            if (fragment.state == RESUMED) {
                fragment.performPause();
            } else if (fragment.state == STARTED) {
                fragment.performStop();
            } else if (fragment.state == ACTIVITY_CREATED) {
                fragment.performDestroyView();
            } else {
                fragment.performDestroy();
                fragment.performDetach();
            }
            fragment.state--;
        }
    }

    private ViewGroup containerOf(FragmentInfo fragment) {
        if (fragment.containerId == 0) {
            return null;
        }
        return (ViewGroup) (parent != null ? parent.view.findViewById(fragment.containerId)
                : activity.findViewById(fragment.containerId));
    }

    /** Moves the manager, and so its fragments, to a new state. */
    void moveAllTo(int newState) {
        state = newState;
        if (newState < RESUMED) {
            stateSaved = false;
        }
        for (FragmentInfo fragment : new ArrayList<>(active)) {
            moveToState(fragment, fragment.added ? newState : Math.min(newState, CREATED));
        }
    }

    Bundle saveState() {
        stateSaved = true;
        Parcelable[] states = new Parcelable[added.size()];
        for (int i = 0; i < states.length; i++) {
            FragmentState fragmentState = new FragmentState(added.get(i));
            fragmentState.savedState = added.get(i).performSaveInstanceState();
            states[i] = fragmentState;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArray(FRAGMENTS, states);
        return bundle;
    }

    /** Recreates the saved fragments; they are attached as the manager moves on. */
    void restoreState(Bundle bundle) {
        Parcelable[] states = bundle.getParcelableArray(FRAGMENTS);
        for (Parcelable parcelable : states) {
            FragmentState fragmentState = (FragmentState) parcelable;
            FragmentInfo fragment;
            try {
                fragment = (FragmentInfo) Class.forName(fragmentState.className)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot recreate fragment " + fragmentState.className, e);
            }
            fragment.index = fragmentState.index;
            fragment.containerId = fragmentState.containerId;
            fragment.fragmentId = fragmentState.fragmentId;
            fragment.tag = fragmentState.tag;
            fragment.hidden = fragmentState.hidden;
            fragment.detached = fragmentState.detached;
            fragment.inLayout = fragmentState.inLayout;
            fragment.retainInstance = fragmentState.retainInstance;
            fragment.arguments = fragmentState.arguments;
            fragment.initialSavedState = fragmentState.savedState;
            fragment.added = true;
            added.add(fragment);
            active.add(fragment);
            nextIndex = Math.max(nextIndex, fragment.index + 1);
            moveToState(fragment, state);
        }
    }

    boolean dispatchCreateOptionsMenu(Menu menu) {
        boolean show = false;
        for (FragmentInfo fragment : new ArrayList<>(added)) {
            if (fragment.hasOptionsMenu && fragment.menuVisible && !fragment.hidden) {
                show |= fragment.lifecycle.dispatchCreateOptionsMenu(menu);
            }
        }
        return show;
    }

    boolean dispatchPrepareOptionsMenu(Menu menu) {
        boolean show = false;
        for (FragmentInfo fragment : new ArrayList<>(added)) {
            if (fragment.hasOptionsMenu && fragment.menuVisible && !fragment.hidden) {
                show |= fragment.lifecycle.dispatchPrepareOptionsMenu(menu);
            }
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (FragmentInfo fragment : new ArrayList<>(added)) {
            if (fragment.hasOptionsMenu && fragment.menuVisible && !fragment.hidden
                    && fragment.lifecycle.dispatchOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (FragmentInfo fragment : new ArrayList<>(added)) {
            fragment.lifecycle.dispatchRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    void dispatchConfigurationChanged(Configuration configuration) {
        for (FragmentInfo fragment : new ArrayList<>(added)) {
            // Calls only the fragment's own hook. The support library's
            // performConfigurationChanged also passes the change on to the fragment's child
            // fragment manager.
            fragment.onConfigurationChanged(configuration);
        }
    }
}
