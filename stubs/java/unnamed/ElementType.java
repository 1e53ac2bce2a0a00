// Stand-in for an enum of the logging messages: the user action on a visual element.
package unnamed;

public enum ElementType {
    TAP(4),
    AUTOMATED(25),
    DRAG(30),
    LONG_PRESS(31);

    public final int number;

    ElementType(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static ElementType forNumber(int number) {
        switch (number) {
            case 4:
                return TAP;
            case 25:
                return AUTOMATED;
            case 30:
                return DRAG;
            case 31:
                return LONG_PRESS;
            default:
                return null;
        }
    }
}
