/*
 * Turns parallel arrays of permissions and grant results into grants, counting a result of 0 as
 * granted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResult {
    private List grants = new ArrayList();

    public PermissionResult(String[] permissions, int[] grantResults) {
        // Loops over permissions, so grantResults must be at least as long. With no permissions,
        // allGranted returns true.
        for (int i = 0; i < permissions.length; i++) {
            this.grants.add(new PermissionGrant(grantResults[i] == 0));
        }
    }

    public final boolean allGranted() {
        for (PermissionGrant grant : (List<PermissionGrant>) this.grants) {
            if (!grant.granted) {
                return false;
            }
        }
        return true;
    }
}
