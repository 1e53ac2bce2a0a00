// Stand-in for an enum of the logging messages: the app a client event comes from.
package unnamed;

public enum ClientAppId {
    PHOTOS_SCANNER(567);

    public final int number;

    ClientAppId(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static ClientAppId forNumber(int number) {
        switch (number) {
            case 567:
                return PHOTOS_SCANNER;
            default:
                return null;
        }
    }
}
