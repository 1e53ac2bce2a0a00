/*
 * Runs once the submit task connects. It gathers the request fields, builds the feedback request
 * and sends it through a ResultRequest, whose callback reports failures and disconnects the task.
 * The account name, screenshot and extras come from FeedbackHelper and from component lookups on
 * the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;

final class FeedbackSubmitter implements SubmitCallbacks {
    private AccountSource accountSource;
    private Activity activity;
    private String accountName;
    private Bundle extras;
    private Subproduct subproduct;
    private SubmitTask task;

    FeedbackSubmitter(Activity activity, Subproduct subproduct, SubmitTask task) {
        this.extras = null;
        this.activity = activity;
        this.subproduct = subproduct;
        this.task = task;
        this.accountSource = null;
        this.accountName = null;
    }

    @Override
    public final void onConnected() {
        DefaultAccount clientSession = null;
        Bundle extras = new Bundle();
        Activity activity = this.activity;
        String packageName = "com.google.android.gms";
        int gmsVersion = 0;
        try {
            // Version code of a fixed package; it stays 0 when that package is not installed.
            gmsVersion = activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        extras.putString("GmsVersion", String.valueOf(gmsVersion));
        // NONE's label is null, so the key is left out instead of storing a null value.
        if (this.subproduct != Subproduct.NONE) {
            extras.putString("Subproduct", this.subproduct.toString());
        }
        RequestHolder holder = ((RequestBuilder) ComponentLocator.get(this.activity, RequestBuilder.class)).wrap(this.task);
        String accountName = FeedbackHelper.getAccountName(this.activity, null);
        // A missing or empty name is sent as "anonymous"; the same string goes to
        // FeedbackResultCallback, so its failure report still runs for such users.
        if (TextUtils.isEmpty(accountName)) {
            accountName = "anonymous";
        }
        // May be null when memory is short; the builder receives it as is.
        Bitmap captureScreenshot = FeedbackHelper.captureScreenshot(this.activity);
        FeedbackRequestBuilder requestBuilder = ((FeedbackRequestBuilder) ComponentLocator.get(this.activity, FeedbackRequestBuilder.class)).setScreenshot(captureScreenshot).setExtras(extras).setAccountName(accountName).setDescription(null);
        // Extra options are set only when a provider exists and returns a non-null
        // TransitionCompat; both flags and mode are zero.
        TransitionImplProvider provider = (TransitionImplProvider) ComponentLocator.getOptional(this.activity, TransitionImplProvider.class);
        TransitionCompat transitionCompat = provider == null ? null : provider.getImpl();
        if (transitionCompat != null) {
            ExtraOptions options = new ExtraOptions();
            options.flags = 0;
            options.mode = 0;
            requestBuilder.setOptions(options);
        }
        // Disk reads and writes are allowed only for the build and session setup below; the
        // finally block restores the caller's policy even if building throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.allowThreadDiskReads();
            StrictMode.allowThreadDiskWrites();
            FeedbackRequest submitFeedbackRequest = requestBuilder.build();
            SubmitTask submitTask = holder.task;
            // The session gets the wrapped client's account only when the holder's task is a
            // WrappedClient; otherwise null is passed to SessionFactory.
            if (submitTask instanceof WrappedClient) {
                clientSession = ((WrappedClient) submitTask).account;
            }
            ResultRequest feedbackRequest = new ResultRequest(SessionFactory.create(clientSession, submitFeedbackRequest.payload), ExecutorHolder.executor);
            feedbackRequest.setCallback(new FeedbackResultCallback(this.task, this.activity, accountName));
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Suspension is ignored; nothing is retried or torn down here.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
