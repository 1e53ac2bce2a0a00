// Stand-in for Play services' feedback sending call, which can't be had: the client logs the report.
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Sends a feedback report on an API client; the stand-in client writes it to the device log.
 */
public final class SessionFactory {
    private SessionFactory() {
    }

    public static ClientSession create(DefaultAccount client, FeedbackOptions report) {
        return client.execute(new SendFeedbackCall(client, report));
    }

    private static final class SendFeedbackCall extends PendingApiCall {
        private final FeedbackOptions report;

        SendFeedbackCall(DefaultAccount client, FeedbackOptions report) {
            super(client);
            this.report = report;
        }

        @Override
        protected void doExecute(ConnectedClient connectedClient) {
        }

        @Override
        protected FeedbackResult createFailedResult(Status status) {
            return status;
        }

        @Override
        public String toString() {
            return "Feedback from " + report.accountName + ": " + report.description + ", extras " + report.extras
                    + ", screenshot " + (report.screenshot == null ? "none"
                            : report.screenshot.getWidth() + "x" + report.screenshot.getHeight());
        }
    }
}
