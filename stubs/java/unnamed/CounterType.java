// Stand-in for an enum of the logging messages: the counter a counter event counts.
package unnamed;

public enum CounterType {
    UNKNOWN_COUNTER(0);

    public final int number;

    CounterType(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static CounterType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_COUNTER;
            default:
                return null;
        }
    }
}
