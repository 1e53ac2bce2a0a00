/*
 * Forwards checkbox clicks to the holder's image, so tapping the checkbox runs the same click
 * handling as tapping the thumbnail.
 */
package unnamed;

import android.view.View;

final class CheckBoxClickListener implements View.OnClickListener {
    private PhotoViewHolder wrapper;

    CheckBoxClickListener(PhotoViewHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View v) {
        this.wrapper.image.performClick();
    }
}
