// Stand-in for the activity-result library's pending-request callback.
package unnamed;

/** Told each pending request's key and request code. */
public interface RequestCodeListener {
    void onPendingRequest(int key, int requestCode);
}
