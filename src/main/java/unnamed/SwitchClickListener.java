/*
 * A tap toggles the switch by starting partial progress from 0 toward the other state; the flag is
 * true whenever the controller is not open.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photos.scanner.modeswitch.ScanModeSwitchView;

public final class SwitchClickListener implements View.OnClickListener {
	private ScanModeSwitchView switchView;

	public SwitchClickListener(ScanModeSwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public final void onClick(View view) {
		boolean open = this.switchView.controller.isOpen();
		this.switchView.onPartialProgress(0.0F, !open);
	}
}
