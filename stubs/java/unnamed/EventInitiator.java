// Stand-in for an enum of the logging messages: who started an event.
package unnamed;

public enum EventInitiator {
    USER_INITIATED(1);

    public final int number;

    EventInitiator(int number) {
        this.number = number;
    }
}
