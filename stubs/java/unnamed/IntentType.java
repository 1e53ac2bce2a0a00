// Stand-in for an enum of the logging messages: the action of an intent.
package unnamed;

public enum IntentType {
    VIEW(0);

    public final int number;

    IntentType(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static IntentType valueOf(int number) {
        switch (number) {
            case 0:
                return VIEW;
            default:
                return null;
        }
    }
}
