/*
 * Recolors the positive button (-1 is DialogInterface.BUTTON_POSITIVE) with a color resource. This
 * happens on show because getButton returns null until the dialog has been created.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    private CancelScanDialogFragment dialogFragment;

    DialogButtonColorListener(CancelScanDialogFragment cancelScanDialogFragment) {
        this.dialogFragment = cancelScanDialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Button button = ((AlertDialog) dialog).getButton(-1);
        button.setTextColor(this.dialogFragment.h().getResources().getColor(2131362013));
        button.invalidate();
    }
}
