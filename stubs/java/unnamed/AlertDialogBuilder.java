// Stand-in for the support library's AlertDialog.Builder: fills its params and builds a platform alert dialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Collects an alert dialog's content in params; create() builds the dialog. */
public final class AlertDialogBuilder {
    public final Params params;

    public AlertDialogBuilder(Context context) {
        params = new Params(context);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setView(params.view)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }

    /** The dialog's content. */
    public static final class Params {
        public final Context context;
        public CharSequence title;
        public View view;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;

        Params(Context context) {
            this.context = context;
        }
    }
}
