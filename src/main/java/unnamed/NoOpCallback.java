/*
 * Permission result listener that ignores every result it receives.
 */
package unnamed;

final class NoOpCallback implements PermissionResultListener {
   public final void onResult(PermissionResult permissionResult) {
   }
}
