// Stand-in for the analytics library's long-click-logging listener, which can't be had.
package unnamed;

import android.view.View;

/**
 * Logs a long press on the view's element path, then hands it on.
 */
public final class LongClickBinding implements View.OnLongClickListener {
    private final View.OnLongClickListener listener;

    public LongClickBinding(View.OnLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        UserEvent.logViewEvent(view, ElementType.LONG_PRESS.number);
        return listener.onLongClick(view);
    }
}
