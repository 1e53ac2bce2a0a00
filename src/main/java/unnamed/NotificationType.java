/*
 * Enumerates the two notification kinds with their wire numbers, 0 and 1.
 */
package unnamed;

public enum NotificationType implements cvc {
    NOTIFICATION_UNKNOWN(0),
    NOTIFICATION_HOLIDAY(1);

    private static NotificationType[] VALUES;
    public final int number;

    private NotificationType(int number) {
        this.number = number;
    }

    static {
        VALUES = new NotificationType[]{NOTIFICATION_UNKNOWN, NOTIFICATION_HOLIDAY};
    }

    /**
     * Any number other than 0 or 1, such as 2, yields null. ScanConfig relies on that null to set
     * such values aside.
     */
    public static NotificationType forNumber(int value) {
        switch (value) {
            case 0:
                return NOTIFICATION_UNKNOWN;
            case 1:
                return NOTIFICATION_HOLIDAY;
            default:
                return null;
        }
    }
}
