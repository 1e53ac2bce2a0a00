/*
 * Handles the saved dialog's positive button. If the layout's checkbox is checked, it stores
 * first_time_save_use as false in the gallery preferences; it then reports result -1 to the target
 * fragment when one is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

final class SavedDialogPositiveListener implements DialogInterface.OnClickListener {
    private View dialogLayout;
    private PhotosSavedDialogFragment fragment;

    SavedDialogPositiveListener(PhotosSavedDialogFragment fragment, View dialogLayout) {
        this.fragment = fragment;
        this.dialogLayout = dialogLayout;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The checkbox is looked up on each click in the layout passed in, so that must be the
        // layout shown in the dialog.
        CheckBox firstTimeSaveUseCheckBox = (CheckBox) this.dialogLayout.findViewById(2131493109);
        if (firstTimeSaveUseCheckBox.isChecked()) {
            // Mode 0 is MODE_PRIVATE; commit writes the value synchronously before the result is
            // reported.
            SharedPreferences prefs = this.fragment.g().getSharedPreferences("photos_scanner_gallery_preferences", 0);

            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("first_time_save_use", false).commit();
        }
        FragmentInfo dialogFragment = this.fragment;
        // Reports result -1 with the request code, the counterpart of the negative button's 0.
        if (dialogFragment.targetFragment != null) {
            dialogFragment.targetFragment.onActivityResult(dialogFragment.targetRequestCode, -1, null);
        }
    }
}
