/*
 * Handles the dialog's negative button. It ignores the controls and sends fixed defaults to the
 * dialog's target fragment through onActivityResult: high quality on and debug images on, with
 * result code 0, which is Activity.RESULT_CANCELED.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * click listener for accepting default settings.
 */
final class AcceptDefaultsClickListener implements DialogInterface.OnClickListener {
  private ImageQualityDialogFragment dialog;

  AcceptDefaultsClickListener(ImageQualityDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    FragmentInfo info;
    Intent intent;
    final boolean useHighQuality;
    final boolean saveDebugImages;

    info = this.dialog;
    useHighQuality = true;
    saveDebugImages = true;
    // If no target fragment is set, the click has no effect.
    if (info.targetFragment != null) {
      intent = new Intent();
      intent.putExtra("extra_use_high_quality", useHighQuality);
      intent.putExtra("extra_save_debug_images", saveDebugImages);
      info.targetFragment.onActivityResult(info.targetRequestCode, 0, intent);
    }
  }
}
