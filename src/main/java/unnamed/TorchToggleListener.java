/*
 * Toggles the torch preference for the current scan mode: "deglare_torch_option" in deglare mode
 * and "quick_scan_torch_option" otherwise. It logs the click, commits the inverse of that mode's
 * current value, and updates the torch icon's activated state and description to match.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class TorchToggleListener implements View.OnClickListener {
	private CameraFragment fragment;
	
	public TorchToggleListener(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final synchronized void onClick(View view) {
		String prefKey = this.fragment.isDeglareMode() ? "deglare_torch_option" : "quick_scan_torch_option";
		UserEvent.logViewEvent(this.fragment.torchIcon, 4);
		// The key and the current value are both chosen by isDeglareMode, so they always refer to
		// the same mode's option.
		boolean enableTorch = this.fragment.isDeglareMode() ? !this.fragment.isDeglareTorchOn() : !this.fragment.isQuickScanTorchOn();
		this.fragment.configPreferences.edit().putBoolean(prefKey, enableTorch).commit();
		this.fragment.torchIcon.setActivated(enableTorch);
		this.fragment.torchIcon.setContentDescription(this.fragment.a(enableTorch ? 2131689673 : 2131689672));
	}
}
