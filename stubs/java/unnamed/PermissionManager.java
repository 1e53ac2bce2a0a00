// Stand-in for the permission library's platform-backed permission checker and requester.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/** Checks runtime permissions with the platform and asks the user for missing ones. */
public final class PermissionManager implements PermissionManager2 {
    public boolean hasPermissions(Context context, List permissions) {
        for (Object permission : permissions) {
            if (checkPermission(context, (String) permission) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    @Override
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
