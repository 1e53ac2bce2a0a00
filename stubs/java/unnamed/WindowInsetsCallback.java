// Stand-in for the support library's window-insets listener interface.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Applies window insets to a view and returns what is left of them. */
public interface WindowInsetsCallback {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
