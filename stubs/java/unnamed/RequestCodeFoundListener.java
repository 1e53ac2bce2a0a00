// Stand-in for the activity-result library's request-found callback.
package unnamed;

/** Told the key of the pending request that a result's request code belongs to. */
public interface RequestCodeFoundListener {
    void onRequestFound(int key);
}
