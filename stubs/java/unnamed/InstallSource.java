// Stand-in for an enum of the logging messages: where the app was installed from.
package unnamed;

public enum InstallSource {
    UNKNOWN_INSTALL_SOURCE(0);

    public final int number;

    InstallSource(int number) {
        this.number = number;
    }

    /** The constant with this wire number, or null. */
    public static InstallSource forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN_INSTALL_SOURCE;
            default:
                return null;
        }
    }
}
