// Stand-in for Play services' feedback file preparation, which can't be had.
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Moves a report's screenshot out of memory into a file, so the options stay small enough to travel
 * in an Intent.
 */
public final class FeedbackFiles {
    private FeedbackFiles() {
    }

    /** Keeps the screenshot in memory when the file cannot be written. */
    public static FeedbackOptions prepare(FeedbackOptions options, File cacheDir) {
        if (options.screenshot == null) {
            return options;
        }
        File file = new File(cacheDir, "feedback_screenshot.png");
        try (OutputStream out = new FileOutputStream(file)) {
            options.screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            options.screenshotPath = file.getPath();
            options.screenshot = null;
        } catch (IOException e) {
            file.delete();
        }
        return options;
    }
}
