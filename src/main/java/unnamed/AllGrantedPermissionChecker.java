/*
 * A permission manager that treats every permission as granted. Checks return 0, and any attempt
 * to request permissions throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class AllGrantedPermissionChecker implements PermissionManager2 {
    public AllGrantedPermissionChecker() {
    }

    @Override
    public final int checkPermission(Context context, String permission) {
        // 0 is the value PermissionResult counts as granted.
        return 0;
    }

    @Override
    public final void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        throw new UnsupportedOperationException("All permissions are already granted");
    }
}
