// Stand-in for Play services' feedback options builder, which can't be had.
package unnamed;

import android.graphics.Bitmap;

/**
 * Builds the feedback options that the help screen offers.
 */
public final class FeedbackOptionsBuilder {
    public Bitmap bitmap;

    public FeedbackOptions build() {
        FeedbackOptions options = new FeedbackOptions();
        options.screenshot = bitmap;
        return options;
    }
}
