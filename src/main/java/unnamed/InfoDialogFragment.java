/*
 * Builds the dialog from fixed resources; the positive button's InfoDialogOkListener reports a -1
 * result to the target fragment, if one is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Informational dialog with a single OK button.
 */
public final class InfoDialogFragment extends BaseDialogFragment {

    @Override
    public final Dialog c(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(h());
        builder.setTitle(2131689584).setPositiveButton(17039370, new InfoDialogOkListener(this)).setMessage(2131689579);
        return builder.create();
    }
}
