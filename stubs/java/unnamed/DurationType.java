// Stand-in for an enum of the logging messages: what a duration event measured.
package unnamed;

public enum DurationType {
    UNKNOWN_DURATION(0);

    public final int number;

    DurationType(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static DurationType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_DURATION;
            default:
                return null;
        }
    }
}
