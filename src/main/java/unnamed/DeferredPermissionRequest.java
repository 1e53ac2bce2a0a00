/*
 * Runnable that hands its owner an empty permission result for the stored request code, with no
 * permissions and no grant results.
 */
package unnamed;

final class DeferredPermissionRequest implements Runnable {
    private ActivityItem owner;
    private int requestCode;

    DeferredPermissionRequest(ActivityItem owner, int requestCode) {
        this.owner = owner;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        this.owner.onRequestPermissionsResult(this.requestCode, new String[0], new int[0]);
    }
}
