// Stand-in for the monitor's remote flags, read from the device's flag store (ContentFlags).
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The monitor's switches. The only remote one is the shutdown flag; once shut down, the monitor
 * stays off for the life of the process.
 */
public final class PrimesFlags {
    private static final String SHUTDOWN_FLAG = "primes::shutdown_primes";

    public static final PrimesFlags DEFAULT = new PrimesFlags();
    static final PrimesFlags INSTANCE = DEFAULT;
    static final PrimesFlags instance = DEFAULT;

    /** Makes InitTask read the shutdown flag only once. */
    final AtomicBoolean initStarted = new AtomicBoolean();
    volatile boolean shutdown;

    /** Whether the flags are watched for changes after init. */
    boolean initEnabled = true;

    /** No flag of this app turns on these optional services, so they stay off. */
    boolean disabled = true;
    boolean foregroundEnabled;
    boolean watchDevice;
    boolean debugEnabled;
    boolean debugMode;

    private final List<ResultCallback2> callbacks = new CopyOnWriteArrayList<>();

    boolean readFlag(Application application, String name) {
        return ContentFlags.getBoolean(application.getContentResolver(), name, false);
    }

    /** Shuts the monitor down. */
    void reset() {
        shutdown = true;
    }

    /** Reads the shutdown flag again, then tells each callback that the flags may have changed. */
    void init(Context context) {
        if (ContentFlags.getBoolean(context.getContentResolver(), SHUTDOWN_FLAG, false)) {
            reset();
        }
        for (ResultCallback2 callback : callbacks) {
            callback.onResult(this);
        }
    }

    boolean isEnabled() {
        return !shutdown;
    }

    void addCallback(ResultCallback2 callback) {
        callbacks.add(callback);
    }
}
