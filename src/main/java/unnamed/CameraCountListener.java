package unnamed;

import android.content.Context;

import com.google.android.apps.photos.scanner.home.GalleryButtonFragment;
import com.google.android.apps.photos.scanner.pager.PagerActivity;

/**
 * Opens the one-up pager from the camera once the count task has found ready captures; a pager
 * opened this way returns to the gallery.
 */
public final class CameraCountListener implements ExportCallback {
    private GalleryButtonFragment fragment;

    public CameraCountListener(GalleryButtonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ExportResult result) {
        if (result == null || result.isError()
                || result.getExtras().getLong("number_of_ready_captures_extra") <= 0) {
            return;
        }
        Context context = this.fragment.context;
        // -1 opens the pager on its first, newest capture.
        this.fragment.startActivity(PagerActivity.createIntent(context, -1)
                .putExtra("pager_starts_from_camera", true));
    }
}
