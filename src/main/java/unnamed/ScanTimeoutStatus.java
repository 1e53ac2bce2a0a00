package unnamed;

/**
 * Wire numbers 0 to 2 for ScanStateMessage.status. forNumber returns null otherwise, and the
 * parser then keeps the raw value instead of setting status.
 */
public enum ScanTimeoutStatus implements cvc {
    STATUS_UNKNOWN(0),
    TIMEOUT_DEFAULT_DOTS(1),
    TIMEOUT_VISITING_DOTS(2);

    private static ScanTimeoutStatus[] VALUES;
    public final int number;

    static {
        // Each entry must sit at the index equal to its constant's number.
        ScanTimeoutStatus[] values = new ScanTimeoutStatus[3];
        values[0] = ScanTimeoutStatus.STATUS_UNKNOWN;
        values[1] = ScanTimeoutStatus.TIMEOUT_DEFAULT_DOTS;
        values[2] = ScanTimeoutStatus.TIMEOUT_VISITING_DOTS;
        VALUES = values;
    }

    public static ScanTimeoutStatus forNumber(int j) {
        switch (j) {
            case 0:
                return STATUS_UNKNOWN;
            case 1:
                return TIMEOUT_DEFAULT_DOTS;
            case 2:
                return TIMEOUT_VISITING_DOTS;
            default:
                return null;
        }
    }

    private ScanTimeoutStatus(int i) {
        this.number = i;
    }
}
