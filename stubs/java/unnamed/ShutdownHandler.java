// Stand-in for the binder library's shutdown-hook interface.
package unnamed;

import android.content.Context;

/** Runs when the application's services shut down. */
public interface ShutdownHandler {
    void onShutdown(Context context);
}
