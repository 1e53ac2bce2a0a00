// Stand-in for the action-bar logging library, which can't be had.
package unnamed;

import android.content.Context;

/**
 * Logs a tap on an action-bar or overflow-menu item, named by its tag.
 */
public final class ActionBarLogger {
    private final Context context;

    public ActionBarLogger(Context context) {
        this.context = context;
    }

    public void log(ConstantKey tag) {
        UserEvent.logEvent(context, ElementType.TAP.number, new EventBuilder().add(new VisualElement(tag)).build(context));
    }
}
