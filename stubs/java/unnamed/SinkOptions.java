// Stand-in for the monitor's sink options.
package unnamed;

/** Options of the monitor's logging sink; the default has no settings. */
public final class SinkOptions {
    public static final SinkOptions DEFAULT = new SinkOptions();
}
