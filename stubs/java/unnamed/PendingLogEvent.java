// Stand-in for the Play-services wrapper of a log event being built.
package unnamed;

/** A log event to be sent; the wrapped builder makes the parcel that is logged. */
public final class PendingLogEvent {
    public final LogEventBuilder logEventBuilder;

    PendingLogEvent(LogEventBuilder logEventBuilder) {
        this.logEventBuilder = logEventBuilder;
    }

    /** The stand-in logs to no account, so the name is not kept. */
    public void setAccountName(String accountName) {
    }

    /** Returns this event; the argument is unused. */
    public PendingLogEvent build(Object unused) {
        return this;
    }
}
