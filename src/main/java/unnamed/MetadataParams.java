package unnamed;

import java.util.TimeZone;

/**
 * What an exported photo's metadata records: when it was scanned, in which time zone, its own id,
 * the id of the export it belongs to, and the app name and version that made it.
 */
public final class MetadataParams {
    public final long timestamp;
    public final TimeZone timeZone;
    public final String photoId;
    public final String exportId;
    public final String appName;
    public final int appVersion;

    public MetadataParams(long timestamp, TimeZone timeZone, String photoId, String exportId,
            String appName, int appVersion) {
        this.timestamp = timestamp;
        this.timeZone = timeZone;
        this.photoId = photoId;
        this.exportId = exportId;
        this.appName = appName;
        this.appVersion = appVersion;
    }
}
