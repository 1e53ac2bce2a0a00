// Stand-in for the support library's MotionEventCompat.
package unnamed;

import android.view.MotionEvent;

/** Motion event helpers. */
public final class MotionEventHelper {
    private MotionEventHelper() {}

    /** The index of the pointer that went down or up in a pointer event. */
    public static int getActionIndex(MotionEvent event) {
        return event.getActionIndex();
    }
}
