package unnamed;

/**
 * Holds information about the capture table schema.
 */
public final class CaptureSchema {
    /**
     * The columns that {@link CaptureStore} uses in the query to the capture table.
     */
    public static final String[] columns = {
        "_id", "original_filename", "original_result_params", "result_filename",
        "latest_result_params", "timestamp_ms"
    };

    /**
     * The arguments for a query to the capture table to find captures that are ready to use.
     */
    public static final String[] readyStatusArgs = { String.valueOf(CaptureStatus.READY.value) };

    /**
     * Creates the table for storing capture data.
     */
    static String createTableSql() {
        // Column names must match CaptureSchema.columns and the names read in CaptureStore. Under
        // SQLite affinity rules, STRING and LONG both get NUMERIC affinity.
        return "CREATE TABLE capture ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "

            // The path for the original photo.
            + "original_filename STRING NOT NULL, "

            // The {@link CaptureParams}, encoded as a blob, used to create the original result.
            + "original_result_params BLOB NOT NULL, "

            // The path for the result.
            + "result_filename STRING NOT NULL, "

            // The most recently used {@link CaptureParams}, encoded as a blob, for making
            // the result, or null if unused.
            + "latest_result_params BLOB, "

            // The status of the capture, a {@link CaptureStatus} value.
            + "status INTEGER NOT NULL, "

            // The timestamp for the file, in milliseconds.
            + "timestamp_ms LONG NOT NULL)";
    }

    /**
     * Creates the index for querying captures by timestamp.
     */
    static String createIndexSql() {
        // This index backs the timestamp_ms DESC ordering in listCaptures.
        return "CREATE INDEX capture_timestamp ON capture (timestamp_ms)";
    }
}
