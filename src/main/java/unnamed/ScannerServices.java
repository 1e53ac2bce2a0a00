package unnamed;

import android.content.Context;

/**
 * Registers the scanner's non-UI components with a {@link ComponentLocator}.
 */
public final class ScannerServices {
    private static ScannerState state;

    /**
     * The class name for {@link ScannerDatabaseHelper}.
     */
    public static final String databaseHelperClassName = ScannerDatabaseHelper.class.getName();

    /**
     * The class name for {@link CaptureStore}.
     */
    public static final String captureStoreClassName = CaptureStore.class.getName();

    public static void registerDatabaseHelper(Context context, ComponentLocator componentLocator) {
        // The state is created lazily by whichever register method runs first, and both methods
        // share it.
        if (state == null) {
            state = new ScannerState();
        }
        // Each call binds a new helper. CaptureStore looks the helper up on every call, so it uses
        // whichever one is bound.
        componentLocator.bind(ScannerDatabaseHelper.class, new ScannerDatabaseHelper(context));
    }

    public static void registerCaptureStore(Context context, ComponentLocator locator) {
        if (state == null) {
            state = new ScannerState();
        }
        locator.bind(CaptureStore.class, new CaptureStore(context));
    }
}
