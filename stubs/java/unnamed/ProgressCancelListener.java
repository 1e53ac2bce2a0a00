// Stand-in for the progress-dialog library's cancel callback.
package unnamed;

/** Told when the user cancels the progress dialog. */
public interface ProgressCancelListener {
    void onCancel();
}
