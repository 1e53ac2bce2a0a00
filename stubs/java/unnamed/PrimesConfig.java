// Stand-in for the monitor's metric sink interface.
package unnamed;

/** Takes each recorded metric. */
public interface PrimesConfig {
    /** Drops every metric; used while the monitor is shut down or no sink is configured. */
    PrimesConfig DEFAULT = new PrimesConfig() {
        @Override
        public void log(MetricEvent2 metric) {
        }
    };

    void log(MetricEvent2 metric);
}
