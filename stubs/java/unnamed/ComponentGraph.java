// Stand-in for the monitor's metric copier.
package unnamed;

/** Copies metrics, so that each sink may change its own copy. */
final class ComponentGraph {
    private ComponentGraph() {}

    /** A deep copy, made by encoding the metric and decoding it into a new one. */
    static MetricEvent2 copy(MetricEvent2 metric) {
        return ParamsCodec.mergeFrom(new MetricEvent2(), ParamsCodec.encode(metric));
    }
}
