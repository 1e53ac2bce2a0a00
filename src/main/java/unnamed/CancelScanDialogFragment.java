/*
 * Builds an alert dialog with a title, a message and one positive button whose null listener means
 * a click only closes it; a show listener then recolors that button.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

public final class CancelScanDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog c(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(h());
        builder.setTitle(2131689635).setPositiveButton(2131689634, null);
        builder.setMessage(2131689663);
        AlertDialog create = builder.create();
        create.setOnShowListener(new DialogButtonColorListener(this));
        return create;
    }
}
