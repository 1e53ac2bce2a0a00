// Stand-in for the analytics library's event-listener interface, which can't be had.
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Sees each dispatched event: onEvent first, then afterEvent, with one Bundle shared by all
 * listeners of that event.
 */
public interface EventListener {
    void onEvent(Context context, UserEventRecord record, Bundle extras);

    /** Returns whether the listener took the event. */
    boolean afterEvent(UserEventRecord record, Bundle extras);
}
