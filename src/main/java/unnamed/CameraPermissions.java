/*
 * Holds the camera permission list, which contains only the CAMERA permission string and cannot be
 * modified. It checks that list for a given context through a PermissionManager.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CameraPermissions {
    public static final List CAMERA_PERMISSIONS = Collections.unmodifiableList(new ArrayList(Arrays.asList(new String[]{"android.permission.CAMERA"})));

    public static boolean hasCameraPermissions(Context context, PermissionManager permissionManager) {
        return permissionManager.hasPermissions(context, CAMERA_PERMISSIONS);
    }
}
