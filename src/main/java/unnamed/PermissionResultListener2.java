/*
 * Receives each permission result forwarded unfiltered by
 * ObserverDispatcher.dispatchRequestPermissionsResult.
 */
package unnamed;

public interface PermissionResultListener2 {
    void onRequestPermissionsResult(int request, String[] permissions, int[] grantResults);
}
