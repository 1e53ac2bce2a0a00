// Stand-in for the monitor's session handle that the shutdown hook flushes and stops.
package unnamed;

/** Holds the recorder whose queued events are flushed before it stops. */
public final class PrimesSession {
    public final EventRecorder eventRecorder;

    public PrimesSession(EventRecorder eventRecorder) {
        this.eventRecorder = eventRecorder;
    }

    /** Records events until stopped. */
    public interface EventRecorder {
        void flush();

        void stop();
    }
}
