// Stand-in for the Play-services wrapper of a logger for one log source.
package unnamed;

/** Starts log events of one logger. */
public final class ClientApi {
    private final ClearcutLogger logger;

    ClientApi(ClearcutLogger logger) {
        this.logger = logger;
    }

    /** A new event carrying the payload as its source extension. */
    public PendingLogEvent newEvent(byte[] payload) {
        return new PendingLogEvent(new LogEventBuilder(logger, payload));
    }
}
