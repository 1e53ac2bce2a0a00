// Stand-in for the progress-dialog library's cancel callback as bound in a binder.
package unnamed;

/** Passes the progress dialog's cancel to the listener it wraps. */
public final class ProgressCancelListenerProxy implements ProgressCancelListener {
    private final ProgressCancelListener listener;

    public ProgressCancelListenerProxy(ProgressCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }
}
