/*
 * Runs the holder's updateState once, just before the image is next drawn, when its size is known.
 * It unregisters itself first and returns false, which cancels that drawing pass so the updated
 * scale shows on the next one.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.apps.photos.scanner.views.GlideImageView;

final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    private GlideImageView image;
    private PhotoViewHolder wrapper;

    PreDrawCallback(GlideImageView image, PhotoViewHolder wrapper) {
        this.image = image;
        this.wrapper = wrapper;
    }

    @Override
    public final boolean onPreDraw() {
        image.getViewTreeObserver().removeOnPreDrawListener(this);
        wrapper.updateState();
        return false;
    }
}
