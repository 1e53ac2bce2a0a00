// Stand-in for Play services' feedback report options, which can't be had.
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * The content of one feedback report.
 */
public final class FeedbackOptions {
    public Bitmap screenshot;
    /** Where FeedbackFiles saved the screenshot, once it has. */
    public String screenshotPath;
    public Bundle extras;
    public String accountName;
    public String description;
    /** The name of the client that sends the report. */
    public String p;
}
