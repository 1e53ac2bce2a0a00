// Stand-in for the progress-dialog library's dialog fragment.
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Shows the progress of its parent fragment's LifecycleHelper: the message and either a spinner or
 * the done percentage. Cancelling it tells the ProgressCancelListener in the binder.
 */
public final class ProgressDialogFragment extends BaseDialogFragment {
    private ProgressDialog progressDialog;

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        LifecycleHelper helper = (LifecycleHelper) binder.get(LifecycleHelper.class);
        helper.dialog = this;
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setOnCancelListener(
                canceled -> ((ProgressCancelListener) binder.get(ProgressCancelListener.class)).onCancel());
        update(helper.progressState);
        return progressDialog;
    }

    void update(ProgressState state) {
        if (progressDialog != null) {
            progressDialog.setMessage(state.message);
            progressDialog.setIndeterminate(state.indeterminate);
            progressDialog.setProgress((int) Math.round(state.progress * 100));
        }
    }
}
