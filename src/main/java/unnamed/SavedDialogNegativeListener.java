package unnamed;

import android.content.DialogInterface;

final class SavedDialogNegativeListener implements DialogInterface.OnClickListener {
    private PhotosSavedDialogFragment fragment;

    SavedDialogNegativeListener(PhotosSavedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        bn dialogFragment = this.fragment;
        // Reports result 0 with n to l, only when l is set; otherwise nothing happens.
        if (dialogFragment.l != null) {
            dialogFragment.l.a(dialogFragment.n, 0, null);
        }
    }
}
