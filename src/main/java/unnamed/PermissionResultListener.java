/*
 * Callback that receives the PermissionResult for a registered request code.
 */
package unnamed;

public interface PermissionResultListener {
    void onResult(PermissionResult permissionResult);
}
