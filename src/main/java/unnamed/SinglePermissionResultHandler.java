/*
 * Delivers the result of one stored permission request once its request code is found. The
 * request's permissions and grant results are wrapped in a PermissionResult for the listener
 * registered under that code.
 */
package unnamed;

final class SinglePermissionResultHandler implements RequestCodeFoundListener {
    private PermissionRequesterImpl host;
    private SelectableItem request;

    SinglePermissionResultHandler(PermissionRequesterImpl host, SelectableItem request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public final void onRequestFound(int requestCode) {
        PermissionRequesterImpl requester = this.host;
        SelectableItem item = this.request;
        int originalRequestCode = item.requestCode;
        new StringBuilder(54).append("handlePermissionRequestResult: ").append(requestCode).append("/").append(originalRequestCode);
        // The found code, not the request's own requestCode, selects the listener. With no
        // listener registered, the result is dropped.
        PermissionResultListener listener = (PermissionResultListener) requester.resultListeners.get(requestCode);
        if (listener != null) {
            listener.onResult(new PermissionResult(item.permissions, item.grantResults));
        }
    }
}
