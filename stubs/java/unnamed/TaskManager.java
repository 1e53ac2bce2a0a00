// Stand-in for the async library's background task runner.
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs BaseTasks on a background executor and hands each result, on the main thread, to the
 * listener registered under the task's name at that time. A task counts as running from execute
 * until its result is handed on or it is cancelled.
 */
public final class TaskManager {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, ExportCallback> listeners = new HashMap<>();
    private final Map<String, BaseTask> running = new HashMap<>();

    public TaskManager(Context context) {
        this.context = context;
    }

    /** Runs the task on the TaskManager bound for the context. */
    public static void submit(Context context, BaseTask task) {
        ((TaskManager) ComponentLocator.get(context, TaskManager.class)).execute(task);
    }

    public synchronized TaskManager addListener(String name, ExportCallback listener) {
        listeners.put(name, listener);
        return this;
    }

    public synchronized void unregister(String name) {
        listeners.remove(name);
    }

    public synchronized boolean isRunning(String name) {
        return running.containsKey(name);
    }

    /** Marks the running task of that name cancelled; its result is then dropped. */
    public synchronized void cancel(String name) {
        BaseTask task = running.remove(name);
        if (task != null) {
            task.cancelled = true;
        }
    }

    public void execute(final BaseTask task) {
        synchronized (this) {
            running.put(task.name, task);
        }
        Executor executor = task.getExecutor() != null ? task.getExecutor()
                : AsyncTask.THREAD_POOL_EXECUTOR;
        executor.execute(() -> {
            ExportResult result = task.execute(context);
            mainHandler.post(() -> deliver(task, result));
        });
    }

    private void deliver(BaseTask task, ExportResult result) {
        ExportCallback listener;
        synchronized (this) {
            if (running.get(task.name) != task) {
                return;
            }
            running.remove(task.name);
            listener = listeners.get(task.name);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
