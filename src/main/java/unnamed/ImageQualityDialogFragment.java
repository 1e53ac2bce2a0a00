/*
 * Builds an alert dialog holding a quality radio group and a debug-images check box, both preset
 * from the fragment arguments. OK is wired to ApplySettingsClickListener, which reads these
 * controls through the public fields. Cancel is wired to AcceptDefaultsClickListener, which
 * reports fixed defaults. Both listeners return the result to the target fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

/**
 * dialog fragment for setting quality settings.
 */
public final class ImageQualityDialogFragment extends BaseDialogFragment {
  /**
   * Assigned in onCreateDialog, so it is null until the dialog is built; the positive-button
   * listener reads it on click.
   */
  public RadioGroup qualityGroup;
  public CheckBox debugImagesBox;

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AcceptDefaultsClickListener acceptListener;
    ApplySettingsClickListener applyListener;
    AlertDialogBuilder builder;
    View root;
    boolean useHighQuality;
    boolean saveDebugImages;

    // Inflated without a parent because the dialog builder hosts the view.
    root = LayoutInflater.from(getContext()).inflate(R.layout.image_quality_dialog, null);

    // A missing argument means high quality; a missing debug flag means off.
    useHighQuality = arguments.getBoolean("use_high_quality", true);
    qualityGroup = (RadioGroup) root.findViewById(R.id.quality_level);
    if (useHighQuality) {
      qualityGroup.check(R.id.use_high_quality);
    } else {
      qualityGroup.check(R.id.use_background_quality);
    }

    saveDebugImages = arguments.getBoolean("save_debug_images", false);
    debugImagesBox = (CheckBox) root.findViewById(R.id.debug_images);
    debugImagesBox.setChecked(saveDebugImages);

    builder = new AlertDialogBuilder(getContext());
    // The builder fields are set directly, and create turns them into the dialog.
    builder.params.view = root;
    builder.params.title = builder.params.context.getText(R.string.menu_image_quality_title);
    applyListener = new ApplySettingsClickListener(this);
    builder.params.positiveButtonText = builder.params.context.getText(android.R.string.ok);
    builder.params.positiveButtonListener = applyListener;
    acceptListener = new AcceptDefaultsClickListener(this);
    builder.params.negativeButtonText = builder.params.context.getText(android.R.string.cancel);
    builder.params.negativeButtonListener = acceptListener;

    return builder.create();
  }
}
