// Stand-in for an enum of the logging messages: the size of a visual element.
package unnamed;

public enum SizeType {
    UNKNOWN_SIZE(0);

    public final int number;

    SizeType(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static SizeType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_SIZE;
            default:
                return null;
        }
    }
}
