// Stand-in for the support library's adapter from the platform insets listener to its own.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Passes the platform's insets callbacks to a WindowInsetsCallback. */
final class WindowInsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    private final WindowInsetsCallback callback;

    WindowInsetsListenerAdapter(WindowInsetsCallback callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return callback.onApplyWindowInsets(view, insets);
    }
}
