/*
 * Reads package information through the platform PackageManager: this app's own version code, and
 * whether a fixed other package is installed and enabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
    static {
        new DebugProperty("debug.scanner.dogfood", (byte) 0);
    }

    public static int getVersionCode(Context context) {
        byte defaultCode = 0;
        TransitionCompat.checkNotNull(context);

        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package is not found, the version code is 0 and no exception is
            // thrown.
            versionCode = defaultCode;
        }

        return versionCode;
    }

    public static boolean isPhotosAppEnabled(Context context) {
        boolean enabled = false;

        PackageManager packageManager;
        try {
            packageManager = context.getPackageManager();
            packageManager.getPackageInfo("com.google.android.apps.photos", 1);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed counts as not enabled, and its enabled setting is
            // never read.
            return enabled;
        }

        // Default or explicitly enabled state.
        int setting = packageManager.getApplicationEnabledSetting("com.google.android.apps.photos");
        // Any other setting, such as disabled, leaves the result false.
        if (setting == 0 || setting == 1) {
            enabled = true;
        }

        return enabled;
    }
}
