/*
 * Abstract contract for fragment management with no behavior of its own. A subclass supplies
 * finding, creating and restoring fragments from bundles, transaction and back-stack handling, and
 * state reporting. Every method is abstract, so callers depend only on these signatures.
 */
package unnamed;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public abstract class FragmentRegistry {
    public abstract FragmentInfo findFragmentById(int id);

    public abstract FragmentInfo instantiateFragment(Bundle bundle, String fragment);

    public abstract FragmentInfo findFragmentByTag(String tag);

    /**
     * This beginTransaction overload takes a FragmentInfo and returns a SavedFragmentState, not a
     * TransactionBuilder.
     */
    public abstract SavedFragmentState beginTransaction(FragmentInfo fInfo);

    public abstract TransactionBuilder beginTransaction();

    public abstract void restoreFragment(Bundle savedInstanceState,
                                         String fragmentName,
                                         FragmentInfo fInfo);

    public abstract void dumpState(String prefix,
                                   FileDescriptor fd,
                                   PrintWriter writer,
                                   String[] args);

    public abstract void popBackStack(int id);

    public abstract boolean hasPendingTransactions();

    public abstract void noteStateNotSaved();

    public abstract boolean isStateSaved();

    public abstract List getFragments();

    public abstract boolean hasBackStackEntries();
}
