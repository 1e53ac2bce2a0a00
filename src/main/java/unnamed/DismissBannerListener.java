/*
 * Click handler for the first-use banner. It clears the fragment's first-presentation flag and
 * hides both banner views (visibility 8 is GONE). It then synchronously commits false under the
 * first-use preference key.
 */
package unnamed;

import android.view.View;

final class DismissBannerListener implements View.OnClickListener {
    private GalleryFragment fragment;

    DismissBannerListener(GalleryFragment arg0) {
        this.fragment = arg0;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.isFirstPresentation = false;
        this.fragment.useFlashMode.setVisibility(8);
        this.fragment.modeSetting.setVisibility(8);
        this.fragment.store.edit().putBoolean("first_time_gallery_use", false).commit();
    }
}
