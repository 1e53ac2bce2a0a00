// Stand-in for a nano message of the performance monitor: the last health stats snapshot, as stored.
package unnamed;

public final class StatsRecord extends ParamsCodec {
    private static final String[] FIELDS = {"stats", "wallClock", "elapsed", "sessionStart", "versionHash", "reason"};
    public HealthStatsMetric stats;
    public Long wallClock;
    public Long elapsed;
    public Long sessionStart;
    public Long versionHash;
    public Integer reason;
}
