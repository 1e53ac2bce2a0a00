/*
 * Opens the system details settings page for this app, addressed by a package URI; for the package
 * name com.example.app the data becomes "package:com.example.app".
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenAppSettingsListener implements View.OnClickListener {
   private ScannerStartFragment owner;

   OpenAppSettingsListener(ScannerStartFragment fragment) {
      this.owner = fragment;
   }

   public final void onClick(View view) {
      ScannerStartFragment owner = this.owner;
      Intent intent = new Intent();
      // The String.valueOf calls leave the text unchanged, so the URI is a plain concatenation.
      owner.startActivity(intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(268435456).addCategory("android.intent.category.DEFAULT").setData(Uri.parse(String.valueOf(String.valueOf("package:")).concat(String.valueOf(owner.getActivity().getPackageName())))));
   }
}
