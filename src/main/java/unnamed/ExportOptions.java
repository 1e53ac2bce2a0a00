package unnamed;

import android.net.Uri;

/**
 * Where an export put its photos, as sent to the companion photos app.
 */
public final class ExportOptions {
    public Uri exportFolder;
}
