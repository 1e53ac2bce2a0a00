package unnamed;

import android.content.DialogInterface;

final class SavedDialogNegativeListener implements DialogInterface.OnClickListener {
    private PhotosSavedDialogFragment fragment;

    SavedDialogNegativeListener(PhotosSavedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FragmentInfo dialogFragment = this.fragment;
        // Reports result 0 with the request code to the target, only when a target is set;
        // otherwise nothing happens.
        if (dialogFragment.targetFragment != null) {
            dialogFragment.targetFragment.onActivityResult(dialogFragment.targetRequestCode, 0, null);
        }
    }
}
