/*
 * Registers result listeners by request code and sends permission requests through a
 * PermissionManager2.
 */
package unnamed;

import java.util.List;

public interface PermissionRequester {
    PermissionRequester addResultListener(int i, PermissionResultListener permissionResultListener);

    void dispatchRequest(PermissionManager2 permissionManager, int i, List list);
}
