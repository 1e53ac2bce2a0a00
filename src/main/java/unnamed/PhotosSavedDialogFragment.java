/*
 * Builds the save-confirmation dialog from a custom layout whose title, message and positive
 * button text come from the fragment's arguments. The positive listener keeps the inflated layout
 * so it can read the checkbox when pressed. The negative button reports result 0 through
 * SavedDialogNegativeListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The "photos saved" dialog.
 */
public final class PhotosSavedDialogFragment extends BaseDialogFragment {
    @Override
    public final Dialog c(Bundle savedInstanceState) {
        // All three texts come from the arguments under these keys; an absent key yields null text.
        CharSequence title = this.arguments.getCharSequence("photos_saved_title");
        CharSequence message = this.arguments.getCharSequence("photos_saved_message");
        CharSequence positiveButtonText = this.arguments.getCharSequence("photos_saved_positive_text");
        AlertDialog.Builder builder = new AlertDialog.Builder(h());

        // A null parent is used because the builder sets the view as the dialog's content.
        View view = h().getLayoutInflater().inflate(2130968653, null);
        TextView dialogTitle = (TextView) view.findViewById(2131493107);
        dialogTitle.setText(title);
        TextView dialogMessage = (TextView) view.findViewById(2131493108);
        dialogMessage.setText(message);
        builder.setView(view).setPositiveButton(positiveButtonText, new SavedDialogPositiveListener(this, view)).setNegativeButton(2131689586, new SavedDialogNegativeListener(this));
        return builder.create();
    }
}
