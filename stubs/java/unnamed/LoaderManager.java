// Stand-in for the support library's LoaderManager.
package unnamed;

import android.util.SparseArray;

/** A fragment's loaders by id: started and stopped with the fragment, reset when it is destroyed. */
public final class LoaderManager {
    private final SparseArray<DataLoader> loaders = new SparseArray<>();
    private boolean started;

    /** Creates the loader for the id once; later calls re-attach the callbacks and redeliver. */
    public void initLoader(int id, LoaderCallbacks callbacks) {
        DataLoader loader = loaders.get(id);
        if (loader == null) {
            loader = callbacks.onCreateLoader(id);
            loaders.put(id, loader);
        }
        loader.callbacks = callbacks;
        if (started) {
            if (loader.started && loader.hasResult) {
                callbacks.onLoadFinished(loader, loader.result);
            }
            loader.start();
        }
    }

    public void start() {
        started = true;
        for (int i = 0; i < loaders.size(); i++) {
            loaders.valueAt(i).start();
        }
    }

    public void stop() {
        started = false;
        for (int i = 0; i < loaders.size(); i++) {
            loaders.valueAt(i).stop();
        }
    }

    public void destroy() {
        stop();
        for (int i = 0; i < loaders.size(); i++) {
            DataLoader loader = loaders.valueAt(i);
            loader.onReset();
            loader.callbacks.onLoaderReset();
        }
        loaders.clear();
    }
}
