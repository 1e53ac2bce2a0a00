// Stand-in for the monitor's metric transmitter type (a sink bound as a set).
package unnamed;

/** A sink that sends metrics on; combined with the other sinks by ConfigCombiner. */
public interface MetricTransmitter extends PrimesConfig {
}
