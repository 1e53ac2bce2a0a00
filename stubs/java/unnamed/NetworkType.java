// Stand-in for an enum of the logging messages: the network type of a sample.
package unnamed;

public enum NetworkType {
    UNKNOWN_NETWORK(0);

    public final int number;

    NetworkType(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static NetworkType forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_NETWORK;
            default:
                return null;
        }
    }
}
