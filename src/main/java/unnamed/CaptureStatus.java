package unnamed;

/**
 * Enum representing the status of stages in the process of saving a capture.
 */
public enum CaptureStatus {
    /**
     * Capture is not ready to use.
     */
    DIRTY(0),

    /**
     * All capture data has been stored and the capture is listed by {@link CaptureStore}.
     */
    READY(1);

    private static CaptureStatus[] values = new CaptureStatus[] {
        DIRTY, READY
    };

    /**
     * This number is what the status column stores, so changing it leaves existing rows
     * mismatched.
     */
    public final int value;

    CaptureStatus(int value) {
        this.value = value;
    }
}
