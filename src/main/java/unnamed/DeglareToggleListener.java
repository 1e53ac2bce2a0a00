/*
 * Flips deglare mode on each click. It stores the inverse of the current mode under
 * "deglare_mode", updates the mode icon's state and description, adjusts the torch, and refreshes
 * the scan fragment's hint visibility. Switching to quick mode also shows a one-time introduction
 * dialog until its button is pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.photos.scanner.home.CameraFragment;

public final class DeglareToggleListener implements View.OnClickListener {
	private CameraFragment fragment;
	
	public DeglareToggleListener(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final synchronized void onClick(View view) {
		boolean deglareMode = !(this.fragment.isDeglareMode());
		// commit writes synchronously, before the following lines read preferences again.
		this.fragment.configPreferences.edit().putBoolean("deglare_mode", deglareMode).commit();
		this.fragment.modeIcon.setActivated(deglareMode);
		this.fragment.modeIcon.setContentDescription(this.fragment.a(deglareMode ? 2131689640 : 2131689639));
		this.fragment.updateTorchActivated(deglareMode);
		this.fragment.getScanFragment().updateHintVisibility();
		// Shown only when deglare mode turns off and "quick_scan_introduction" is still true;
		// QuickScanIntroListener sets it false when the positive button is pressed.
		if (!deglareMode && this.fragment.homePreferences.getBoolean("quick_scan_introduction", true)) {
			CameraFragment fragment = this.fragment;
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.h());
			builder.setTitle(fragment.a(2131689650));
			builder.setMessage(fragment.a(2131689649));
			builder.setPositiveButton(fragment.a(2131689648), new QuickScanIntroListener(fragment));
			builder.create().show();
		}
	}
}
