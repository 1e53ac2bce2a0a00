package unnamed;

import android.content.DialogInterface;

final class InfoDialogOkListener implements DialogInterface.OnClickListener {
    private InfoDialogFragment fragment;

    InfoDialogOkListener(InfoDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        bn dialogFragment = this.fragment;
        // Reports result -1 with n to l, only when l is set.
        if (dialogFragment.l != null) {
            dialogFragment.l.a(dialogFragment.n, -1, null);
        }
    }
}
