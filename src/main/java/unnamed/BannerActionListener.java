package unnamed;

import android.view.View;

/**
 * The first-use banner's action button: shows the information dialog about scanning.
 */
final class BannerActionListener implements View.OnClickListener {
    private GalleryFragment fragment;

    BannerActionListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.infoDialog = new InfoDialogFragment();
        this.fragment.infoDialog.show(this.fragment.fragmentManager, "info_dialog");
    }
}
