/*
 * Handles a failed connection of the submit task by opening the survey page in a browser, tagged
 * with the app's version name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;

final class HelpLauncher2 implements HelpCallback {
    private Activity activity;

    HelpLauncher2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ConnectionResult data) {
        Activity activity = this.activity;
        Uri.Builder buildUpon = FeedbackHelper.surveyUri.buildUpon();
        // Falls back to "unknown" when the app's own package info can't be found.
        String versionName = "unknown";
        try {
            versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        buildUpon.appendQueryParameter("version", versionName);
        Intent intent = new Intent("android.intent.action.VIEW", buildUpon.build());
        intent.addFlags(524288);
        // BROWSABLE limits the VIEW intent to activities that can be opened from a link.
        intent.addCategory("android.intent.category.BROWSABLE");
        activity.startActivity(intent);
    }
}
