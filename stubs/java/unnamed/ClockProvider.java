// Stand-in for the Play-services wrapper's provider of the logging API.
package unnamed;

/** Gives the logging API that the monitor's sink adds to its client. */
public final class ClockProvider {
    public ApiDefinition get() {
        return ClearcutLogger.API;
    }
}
