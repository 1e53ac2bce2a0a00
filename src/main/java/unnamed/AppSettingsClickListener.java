/*
 * Click handler for the permission rationale button that opens the system app-details settings
 * screen for the fragment's own package, using a settings intent with a package: URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class AppSettingsClickListener implements View.OnClickListener {
    private PermissionRationaleFragment fragment;

    AppSettingsClickListener(PermissionRationaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PermissionRationaleFragment permissionRationaleFragment = this.fragment;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        String valueOf = String.valueOf(permissionRationaleFragment.getContext().getPackageName());
        // An empty package name yields the bare "package:" URI; a name n yields "package:n".
        intent.setData(Uri.parse(valueOf.length() != 0 ? "package:".concat(valueOf) : new String("package:")));
        permissionRationaleFragment.startActivity(intent);
    }
}
