/*
 * Given a primary request code and a key, looks up the pending permission requests stored under
 * that key. Each request's permissions and grant results are sent, wrapped in a PermissionResult,
 * to the listener registered for the primary code.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

final class RequestCodeResultHandler implements RequestCodesCallback {
    private PermissionRequesterImpl host;

    RequestCodeResultHandler(PermissionRequesterImpl host) {
        this.host = host;
    }

    @Override
    public final void onRequestCodes(int primaryRequestCode, int key) {
        List pendingRequests = this.host.requestStore.pendingByKey.get(Integer.valueOf(key));
        // A key with no entry counts as no pending requests, so nothing is delivered.
        if (pendingRequests == null) {
            pendingRequests = Collections.emptyList();
        }
        if (!pendingRequests.isEmpty()) {
            new StringBuilder(64).append("handleRequestCodes: ").append(primaryRequestCode).append("/").append(key).append(", ").append(pendingRequests.size()).append(" pending");
            for (SelectableItem request : (List<SelectableItem>) pendingRequests) {
                PermissionRequesterImpl requester = this.host;
                int originalRequestCode = request.requestCode;
                new StringBuilder(54).append("handlePermissionRequestResult: ").append(primaryRequestCode).append("/").append(originalRequestCode);
                // The listener is picked by primaryRequestCode, not by each request's own code, so
                // every request under the key reaches the same listener. If none is registered,
                // the results are dropped.
                PermissionResultListener listener = (PermissionResultListener) requester.resultListeners.get(primaryRequestCode);
                if (listener != null) {
                    listener.onResult(new PermissionResult(request.permissions, request.grantResults));
                }
            }
        }
    }
}
