// Stand-in for the permission library's rationale host.
package unnamed;

/** An activity that can explain why a permission it was refused is needed. */
public interface PermissionRationaleHost {
    void showPermissionRationale(String permission);
}
