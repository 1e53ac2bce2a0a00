/*
 * Handles confirm: an unchanged capture reports result code 0 to the target fragment and pops the
 * back stack; otherwise edited corners are nudged inward and an UpdateCaptureTask starts.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photos.scanner.pager.UpdateCaptureTask;

import java.util.Arrays;

final class ConfirmCropListener implements View.OnClickListener {
    private CaptureCropFragment fragment;

    ConfirmCropListener(CaptureCropFragment captureCropFragment) {
        this.fragment = captureCropFragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.capture == null || this.fragment.capture.equals(this.fragment.originalCapture)) {
            this.fragment.targetFragment.onActivityResult(this.fragment.targetRequestCode, 0, null);
            this.fragment.fragmentManager.popBackStack();
            return;
        }
        float[] clone = ((float[]) this.fragment.capture.latestResultParams.corners.clone());
        if (!Arrays.equals(clone, this.fragment.capture.originalResultParams.corners)) {
            // Pull each corner slightly towards the midpoint with its opposite corner
            for (int i = 0; i < 8; i++) {
                // Example: 0.8 paired with -0.6 has midpoint 0.1, giving 0.1+0.99·0.7 = 0.793;
                // indices 4 to 7 pair with values already adjusted in this pass.
                float f = (clone[i] + clone[(i + 4) % 8]) / 2.0f;
                clone[i] = f + (0.99f * (clone[i] - f));
                clone[i] = Math.min(1.0f, Math.max(-1.0f, clone[i]));
            }
            this.fragment.capture.latestResultParams.corners = (float[]) clone.clone();
        }
        this.fragment.progressBar.setVisibility(View.VISIBLE);
        // The progress bar shows on every tap, but a task starts only if none is running; the
        // buttons are disabled at that point.
        if (!this.fragment.taskManager.isRunning("UpdateCaptureTask")) {
            this.fragment.resetButton.setClickable(false);
            this.fragment.confirmButton.setClickable(false);
            this.fragment.taskManager.execute(new UpdateCaptureTask(this.fragment.capture, true, -1));
        }
    }
}
