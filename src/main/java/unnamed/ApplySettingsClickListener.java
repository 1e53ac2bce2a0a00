/*
 * Handles the dialog's positive button. It reads the quality radio group and the debug-images
 * check box from the dialog, then sends both as boolean extras with result code -1, which is
 * Activity.RESULT_OK, to the target fragment's onActivityResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * dialog listener for applying settings.
 */
final class ApplySettingsClickListener implements DialogInterface.OnClickListener {
  private ImageQualityDialogFragment dialog;

  ApplySettingsClickListener(ImageQualityDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    FragmentInfo info;
    Intent intent;
    final boolean useHighQuality;
    final boolean saveDebugImages;

    info = this.dialog;
    // This is true only when the checked button is use_high_quality, so the other button or no
    // selection gives false.
    useHighQuality = this.dialog.qualityGroup.getCheckedRadioButtonId() == R.id.use_high_quality;
    saveDebugImages = this.dialog.debugImagesBox.isChecked();
    if (info.targetFragment != null) {
      intent = new Intent();
      intent.putExtra("extra_use_high_quality", useHighQuality);
      intent.putExtra("extra_save_debug_images", saveDebugImages);
      info.targetFragment.onActivityResult(info.targetRequestCode, -1, intent);
    }
  }
}
