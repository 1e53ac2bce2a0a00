// Stand-in for the async library's task-result listener.
package unnamed;

/** Receives, on the main thread, the result of the task it is registered for by name. */
public interface ExportCallback {
    void onResult(ExportResult result);
}
