// Stand-in for the monitor's metric extension that callers attach to a timer.
package unnamed;

/** App data recorded with a metric, such as the number of exported photos. */
public final class MetricCallback {
    public PhotoCounter counter;
}
