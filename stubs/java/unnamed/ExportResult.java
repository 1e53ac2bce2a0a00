// Stand-in for the async library's task result.
package unnamed;

import android.os.Bundle;

/** Outcome of a BaseTask: success or error, plus extras for the listener. */
public final class ExportResult {
    private final boolean success;
    private final Bundle extras = new Bundle();

    public ExportResult(boolean success) {
        this.success = success;
    }

    public static ExportResult success() {
        return new ExportResult(true);
    }

    public static ExportResult failure() {
        return new ExportResult(false);
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean isError() {
        return !success;
    }
}
