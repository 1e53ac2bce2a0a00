// Stand-in for an enum of the logging messages: the kind of client.
package unnamed;

public enum PlatformType {
    NATIVE(1);

    public final int number;

    PlatformType(int number) {
        this.number = number;
    }
}
