// Stand-in for the async library's background task base.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Work that TaskManager runs off the main thread; its result goes to the listener of its name. */
public abstract class BaseTask {
    public final String name;
    /** Set by TaskManager.cancel; a long task checks it to stop early. */
    public volatile boolean cancelled;

    protected BaseTask(String name, byte unused) {
        this.name = name;
    }

    /** Runs on a background thread. */
    protected abstract ExportResult execute(Context context);

    /** The executor this task needs, or null for the runner's shared one. */
    protected Executor getExecutor() {
        return null;
    }
}
