/*
 * Receives the Activity handed over by ActivityAttachCallback, now or on later registration.
 */
package unnamed;

import android.app.Activity;

public interface ActivityAttachListener {
    void onAttach(Activity activity);
}
