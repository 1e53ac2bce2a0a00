// Stand-in for Play services' feedback report builder, which can't be had.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Collects the parts of a feedback report; each build() starts the next report afresh.
 */
public final class FeedbackRequestBuilder {
    private FeedbackOptions options = new FeedbackOptions();

    public FeedbackRequestBuilder setScreenshot(Bitmap screenshot) {
        options.screenshot = screenshot;
        return this;
    }

    public FeedbackRequestBuilder setExtras(Bundle extras) {
        options.extras = extras;
        return this;
    }

    public FeedbackRequestBuilder setAccountName(String accountName) {
        options.accountName = accountName;
        return this;
    }

    public FeedbackRequestBuilder setDescription(String description) {
        options.description = description;
        return this;
    }

    /** The report's theme options; the saved report has no use for them. */
    public FeedbackRequestBuilder setOptions(ExtraOptions theme) {
        return this;
    }

    public FeedbackRequest build() {
        FeedbackRequest request = new FeedbackRequest(options);
        options = new FeedbackOptions();
        return request;
    }
}
