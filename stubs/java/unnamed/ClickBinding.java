// Stand-in for the analytics library's click-logging listener, which can't be had.
package unnamed;

import android.view.View;

/**
 * Logs a tap on the clicked view's element path, then hands the click on.
 */
public final class ClickBinding implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickBinding(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        UserEvent.logViewEvent(view, ElementType.TAP.number);
        listener.onClick(view);
    }
}
