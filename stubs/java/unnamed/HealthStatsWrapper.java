// Stand-in for a nano message of the performance monitor: the health stats part of a metric.
package unnamed;

public final class HealthStatsWrapper extends ParamsCodec {
    private static final String[] FIELDS = {"event"};
    public HealthStatsEvent event;
}
