// Stand-in for a nano message of the performance monitor: health stats collected between two events.
package unnamed;

public final class HealthStatsEvent extends ParamsCodec {
    private static final String[] FIELDS = {"stats", "reason", "previousReason", "durationMillis", "timestampMillis"};
    public HealthStatsMetric stats;
    public Integer reason;
    public Integer previousReason;
    public Long durationMillis;
    public Long timestampMillis;
}
