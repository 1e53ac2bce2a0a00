/*
 * Puts the original corners back on the overlay and clones them into latestResultParams, so later
 * edits leave originalResultParams untouched.
 */
package unnamed;

import android.view.View;

final class CornerResetListener implements View.OnClickListener {
    private CaptureCropFragment fragment;

    CornerResetListener(CaptureCropFragment captureCropFragment) {
        this.fragment = captureCropFragment;
    }

    @Override
    public final void onClick(View v) {
        float[] corners = this.fragment.capture.originalResultParams.corners;
        this.fragment.cornerOverlay.setCorners(corners);
        this.fragment.capture.latestResultParams.corners = (float[]) corners.clone();
    }
}
