// Stand-in for the support library's DialogFragment.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A fragment shown as a dialog: the dialog is created with the fragment's activity, shown while
 * the fragment is started, and closing it removes the fragment.
 */
public class BaseDialogFragment extends FragmentInfo {
    public Dialog dialog;
    private boolean dismissed;

    public void show(FragmentRegistry manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        if (!dismissed) {
            dismissed = true;
            if (dialog != null) {
                dialog.dismiss();
            }
            if (isAdded()) {
                fragmentManager.beginTransaction().remove(this).commit();
            }
        }
    }

    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public Dialog c(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    @Override
    protected void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog = onCreateDialog(savedInstanceState);
        dialog.setOwnerActivity(getActivity());
        dialog.setOnDismissListener(closed -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        dialog.show();
    }

    @Override
    protected void onStop() {
        dialog.hide();
        super.onStop();
    }

    @Override
    protected void onDestroyView() {
        super.onDestroyView();
        Dialog closing = dialog;
        dialog = null;
        dismissed = true;
        closing.dismiss();
    }
}
