// Stand-in for the snackbar library's action button description.
package unnamed;

import android.view.View;

/** A snackbar action: its label and what a click does. */
public final class SnackbarButton {
    public final String text;
    public final View.OnClickListener listener;

    public SnackbarButton(String text, View.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
