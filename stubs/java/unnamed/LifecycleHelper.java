// Stand-in for the progress-dialog library's controller of a fragment's progress dialog.
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;

/**
 * Keeps the state of a fragment's progress dialog and passes its changes to the dialog while one
 * is shown. The dialog is shown with fragmentManager, the fragment's child fragment manager, and
 * finds this helper in the fragment's binder.
 */
public final class LifecycleHelper implements Observer, ViewLifecycle {
    private final FragmentInfo parent;
    public final ProgressState progressState = new ProgressState();
    public ProgressDialogFragment dialog;
    public FragmentManager fragmentManager;

    public LifecycleHelper(FragmentInfo parent, ObserverDispatcher dispatcher) {
        this.parent = parent;
        dispatcher.addObserver(this);
        progressState.observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (dialog != null) {
                    dialog.update(progressState);
                }
            }
        };
    }

    @Override
    public void onAttach(Context context, ComponentLocator locator, Bundle savedInstanceState) {
        fragmentManager = parent.getChildFragmentManager();
        locator.bind(LifecycleHelper.class, this);
    }

    /** Sets the done fraction (0 to 1). */
    public LifecycleHelper setProgress(double progress) {
        progressState.progress = progress;
        progressState.observer.onChanged();
        return this;
    }

    /** Closes the dialog once the work is done. */
    public void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Closes the dialog after the work was cancelled. */
    public void dismiss() {
        hideProgress();
    }
}
