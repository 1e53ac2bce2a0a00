/*
 * Whether one requested permission was granted, as recorded by PermissionResult.
 */
package unnamed;

public final class PermissionGrant {
    public final boolean granted;

    public PermissionGrant(boolean granted) {
        this.granted = granted;
    }
}
