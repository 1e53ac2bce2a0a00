// Stand-in for the support library's AsyncTaskLoader.
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/** Runs loadInBackground off the main thread and delivers its result on the main thread. */
public abstract class BackgroundLoader extends DataLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Identifies the load whose result is still wanted; null when none is. */
    private Object currentLoad;

    public BackgroundLoader(Context context) {
        super(context);
    }

    public abstract Object loadInBackground();

    @Override
    protected void onForceLoad() {
        final Object load = new Object();
        currentLoad = load;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Object data = loadInBackground();
            mainHandler.post(() -> {
                if (currentLoad == load) {
                    currentLoad = null;
                    deliverResult(data);
                }
            });
        });
    }

    /** Drops the result of the load in progress. */
    public void cancelLoad() {
        currentLoad = null;
    }
}
