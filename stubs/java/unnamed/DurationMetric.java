// Stand-in for a nano message of the performance monitor: a measured duration.
package unnamed;

public final class DurationMetric extends ParamsCodec {
    private static final String[] FIELDS = {"durationMs"};
    public Long durationMs;
}
