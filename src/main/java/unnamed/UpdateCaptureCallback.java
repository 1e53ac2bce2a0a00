package unnamed;

import android.view.View;

/**
 * Result of the crop screen's image update: on success the pager is told that the layout changed
 * and the crop screen closes; on failure the buttons work again so the user can retry.
 */
public final class UpdateCaptureCallback implements ExportCallback {
    private CaptureCropFragment fragment;

    public UpdateCaptureCallback(CaptureCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ExportResult result) {
        // Rotations also run UpdateCaptureTask; only image updates belong to this screen.
        if (result == null || !result.getExtras().getBoolean("extra_update_image")) {
            return;
        }
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.resetButton.setClickable(true);
        this.fragment.confirmButton.setClickable(true);
        if (!result.isError()) {
            // -1 is RESULT_OK.
            this.fragment.targetFragment.onActivityResult(this.fragment.targetRequestCode, -1, null);
            this.fragment.fragmentManager.popBackStack();
        }
    }
}
