// Stand-in for the support library's Loader.
package unnamed;

import android.content.Context;

/**
 * Loads data for a fragment while the fragment is started and hands each result to the callbacks
 * it was started with. The last result is kept for callbacks that attach again.
 */
public abstract class DataLoader {
    public final Context context;
    LoaderCallbacks callbacks;
    boolean started;
    boolean hasResult;
    Object result;

    public DataLoader(Context context) {
        this.context = context;
    }

    public void deliverResult(Object data) {
        result = data;
        hasResult = true;
        if (started && callbacks != null) {
            callbacks.onLoadFinished(this, data);
        }
    }

    public void forceLoad() {
        onForceLoad();
    }

    /** The watched content changed: reloads while started. */
    public void onContentChanged() {
        if (started) {
            forceLoad();
        }
    }

    final void start() {
        if (!started) {
            started = true;
            onStartLoading();
        }
    }

    final void stop() {
        if (started) {
            started = false;
            onStopLoading();
        }
    }

    protected void onStartLoading() {
    }

    protected void onStopLoading() {
    }

    protected void onForceLoad() {
    }

    protected void onReset() {
    }
}
