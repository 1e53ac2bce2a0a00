// Stand-in for the monitor's combiner of its sinks into one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Joins the transmitters and sinks into one sink that gives each metric to all of them. */
final class ConfigCombiner {
    private final List<PrimesConfig> sinks = new ArrayList<>();

    ConfigCombiner(List<MetricTransmitter> transmitters, List<PrimesConfig> configs) {
        sinks.addAll(transmitters);
        sinks.addAll(configs);
    }

    PrimesConfig combine() {
        return new CompositeEventSink(sinks);
    }
}
