// Stand-in for the snackbar library's dismissal callback.
package unnamed;

/** Told once when a snackbar goes away. */
public interface SnackbarCallback {
    /** @param reason a DismissReason constant */
    void onUndoDismissed(int reason);
}
