/*
 * Positive-button handler of the quick-scan introduction dialog: it stores
 * "quick_scan_introduction" as false, so DeglareToggleListener stops showing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.photos.scanner.home.CameraFragment;

final class QuickScanIntroListener implements DialogInterface.OnClickListener {
	private CameraFragment fragment;
	
	QuickScanIntroListener(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		this.fragment.homePreferences.edit().putBoolean("quick_scan_introduction", false).commit();
	}
}
