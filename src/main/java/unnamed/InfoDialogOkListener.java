package unnamed;

import android.content.DialogInterface;

final class InfoDialogOkListener implements DialogInterface.OnClickListener {
    private InfoDialogFragment fragment;

    InfoDialogOkListener(InfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentInfo dialogFragment = this.fragment;
        // Reports result -1 with the request code to the target, only when a target is set.
        if (dialogFragment.targetFragment != null) {
            dialogFragment.targetFragment.onActivityResult(dialogFragment.targetRequestCode, -1, null);
        }
    }
}
