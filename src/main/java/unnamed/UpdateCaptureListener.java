package unnamed;

import com.google.android.apps.photos.scanner.views.ScanPhotoView;

/**
 * Result of a rotation stored by UpdateCaptureTask: turns the current page's photo by the quarter
 * turn just stored.
 */
public final class UpdateCaptureListener implements ExportCallback {
    private ScanPagerFragment fragment;

    public UpdateCaptureListener(ScanPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ExportResult result) {
        // Image updates come from the crop screen, which reloads the pager itself.
        if (result == null || result.isError() || result.getExtras().getBoolean("extra_update_image")
                || this.fragment.adapter == null || this.fragment.adapter.currentFragment == null) {
            return;
        }
        ScanPhotoView view = this.fragment.adapter.currentFragment.photoView;
        Capture capture = (Capture) result.getExtras().getParcelable("extra_capture");
        if (view != null && capture != null) {
            Rotation to = capture.getRotation();
            // The rotate button always adds one quarter turn.
            Rotation from = Rotation.fromIndex((to.index + 3) % 4);
            float scale = view.getScale();
            view.rotateFling.start(scale, scale, view.getWidth() / 2, view.getHeight() / 2, from, to);
        }
    }
}
