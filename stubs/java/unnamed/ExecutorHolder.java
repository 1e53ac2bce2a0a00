// Stand-in for Play services' default result executor, which can't be had.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Delivers feedback results on the main thread.
 */
public final class ExecutorHolder {
    public static final Executor executor = new Handler(Looper.getMainLooper())::post;

    private ExecutorHolder() {
    }
}
