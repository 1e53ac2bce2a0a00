// Stand-in for an enum of the logging messages: the speed bucket of a network sample.
package unnamed;

public enum NetworkSpeedBucket {
    UNKNOWN_SPEED(0);

    public final int number;

    NetworkSpeedBucket(int number) {
        this.number = number;
    }
}
