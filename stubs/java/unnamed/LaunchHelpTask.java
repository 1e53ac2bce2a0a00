// Stand-in for Play services' call that opens the help screen, which can't be had.
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Opens the help screen that the Intent names.
 */
final class LaunchHelpTask extends PendingApiCall {
    private final HelpRequestClient client;
    private final Intent intent;

    LaunchHelpTask(HelpRequestClient client, Intent intent) {
        super(client.apiClient);
        this.client = client;
        this.intent = intent;
    }

    @Override
    protected void doExecute(ConnectedClient connectedClient) {
        client.context.startActivity(intent);
    }

    @Override
    protected FeedbackResult createFailedResult(Status status) {
        return status;
    }
}
