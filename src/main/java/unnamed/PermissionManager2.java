/*
 * Checks and requests Android permissions; AllGrantedPermissionChecker reports every permission as
 * granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface PermissionManager2 {
    int checkPermission(Context context, String str);

    void requestPermissions(Activity activity, String[] strArr, int i);
}
