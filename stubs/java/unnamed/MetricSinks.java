// Stand-in for the monitor's collection of bound sinks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The transmitters and sinks found in the binder at init. */
final class MetricSinks {
    final List<MetricTransmitter> transmitters = new ArrayList<>();
    final List<PrimesConfig> configs = new ArrayList<>();
}
