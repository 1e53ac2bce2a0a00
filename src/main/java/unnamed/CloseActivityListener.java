/*
 * Click handler that finishes the activity hosting the given gallery fragment, closing the whole
 * screen.
 */
package unnamed;

import android.view.View;

final class CloseActivityListener implements View.OnClickListener {
    private GalleryFragment fragment;

    CloseActivityListener(GalleryFragment arg0) {
        this.fragment = arg0;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
