/*
 * Receives the outcome of one feedback submission. A failure is reported as a user event when an
 * account name is known, and then the submit task is disconnected.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

final class FeedbackResultCallback implements ResultCallback {
    private String accountName;
    private Context context;
    private SubmitTask task;

    public FeedbackResultCallback(SubmitTask task, Context context, String accountName) {
        this.task = task;
        this.context = context;
        this.accountName = accountName;
    }

    @Override
    public final void onFeedbackResult(FeedbackResult feedbackResult) {
        FeedbackResult result = feedbackResult;
        // A null or empty name skips the report; the details come straight from the failed result.
        if (result.isFailure() && !TextUtils.isEmpty(this.accountName)) {
            GmsFailureEvent event = new GmsFailureEvent(this.accountName, result.getDetails());
            Context context = this.context;
            ((UserEventDispatcher) ComponentLocator.get(context, UserEventDispatcher.class)).dispatch(context, event);
        }
        // Runs on success and failure alike, ending the task that FeedbackHelper.startFeedback
        // connected.
        if (this.task.isConnected()) {
            this.task.disconnect();
        }
    }
}
