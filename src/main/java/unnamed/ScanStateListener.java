/*
 * Callbacks for a scan finishing, being cancelled, retried, or toggling its loading state.
 */
package unnamed;

public interface ScanStateListener {
	void onDone();
	void onCancel();
	void setLoading(boolean value);
	void onRetry();
}
