// Stand-in for the support library's fragment transaction (its back-stack record).
package unnamed;

import java.util.ArrayList;

/** Adds, removes and replaces fragments in one step when committed; may go on the back stack. */
public final class TransactionBuilder extends CollectionEditor {
    static final int ADD = 1;
    static final int REMOVE = 2;
    static final int REPLACE = 3;

    /** One change; a replace remembers the fragments it took out, to put them back on a pop. */
    static final class Op {
        final int command;
        final FragmentInfo fragment;
        final int containerId;
        final String tag;
        final ArrayList<FragmentInfo> replaced = new ArrayList<>();

        Op(int command, FragmentInfo fragment, int containerId, String tag) {
            this.command = command;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;

    TransactionBuilder(FragmentManager manager) {
        this.manager = manager;
    }

    private TransactionBuilder op(int command, FragmentInfo fragment, int containerId, String tag) {
        ops.add(new Op(command, fragment, containerId, tag));
        return this;
    }

    @Override
    public TransactionBuilder add(int containerId, FragmentInfo fragment) {
        return op(ADD, fragment, containerId, null);
    }

    /** Adds a fragment without a container, such as a dialog. */
    @Override
    public TransactionBuilder add(FragmentInfo fragment, String tag) {
        return op(ADD, fragment, 0, tag);
    }

    public TransactionBuilder replace(int containerId, FragmentInfo fragment) {
        return op(REPLACE, fragment, containerId, null);
    }

    @Override
    public TransactionBuilder set(int containerId, FragmentInfo fragment) {
        return replace(containerId, fragment);
    }

    @Override
    public TransactionBuilder remove(FragmentInfo fragment) {
        return op(REMOVE, fragment, 0, null);
    }

    @Override
    public TransactionBuilder clear() {
        ops.clear();
        return this;
    }

    /** Animations are not run by this host. */
    @Override
    public TransactionBuilder setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    /** A back press or popBackStack will undo this transaction. */
    public TransactionBuilder addToBackStack() {
        addToBackStack = true;
        return this;
    }

    /** Runs the changes now; returns the back-stack entry's id, or -1 when not on the stack. */
    public int commit() {
        return manager.execute(this);
    }

    @Override
    public void apply() {
        commit();
    }

    @Override
    public int size() {
        return ops.size();
    }

    @Override
    public int count() {
        return ops.size();
    }
}
