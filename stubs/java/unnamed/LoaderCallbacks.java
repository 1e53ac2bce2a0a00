// Stand-in for the support library's LoaderManager.LoaderCallbacks.
package unnamed;

/** Creates a fragment's loader for an id and receives its results on the main thread. */
public interface LoaderCallbacks {
    DataLoader onCreateLoader(int id);

    void onLoadFinished(DataLoader loader, Object data);

    default void onLoaderReset() {
    }
}
