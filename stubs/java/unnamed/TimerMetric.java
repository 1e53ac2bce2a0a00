// Stand-in for a nano message of the performance monitor: a named timer of the health stats.
package unnamed;

public final class TimerMetric extends ParamsCodec {
    private static final String[] FIELDS = {"id", "count", "durationMs"};
    public HashedName id;
    public Integer count;
    public Long durationMs;
}
