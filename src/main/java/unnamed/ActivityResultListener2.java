/*
 * Receives every activity result that ObserverDispatcher.dispatchActivityResult forwards, with no
 * filtering by request.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultListener2 {
    void onActivityResult(int request, int result, Intent intent);
}
