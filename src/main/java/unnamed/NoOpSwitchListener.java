/*
 * ScanStateListener whose four callbacks all have empty bodies, so every notification is ignored.
 */
package unnamed;

public final class NoOpSwitchListener implements ScanStateListener {
	@Override
	public final void setLoading(boolean loading) {
	}

	@Override
	public final void onDone() {
	}

	@Override
	public final void onRetry() {
	}

	@Override
	public final void onCancel() {
	}
}
