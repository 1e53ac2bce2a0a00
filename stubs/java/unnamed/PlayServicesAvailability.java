// Stand-in for Play services' availability check, which can't be had: it asks the package manager.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

/**
 * Tells whether Play services is on the device, and tells the user when it is not.
 */
public final class PlayServicesAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private PlayServicesAvailability() {
    }

    /** SUCCESS when the Play services package is installed, else SERVICE_MISSING. */
    public static int check(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    /** Shows the error in a dialog over the activity; false when there is no activity to show it on. */
    public static boolean showErrorDialog(int errorCode, Context context, Fragment fragment, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        if (!(context instanceof Activity)) {
            return false;
        }
        new AlertDialog.Builder(context)
                .setMessage("Play services is not available on this device (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(cancelListener)
                .show();
        return true;
    }
}
