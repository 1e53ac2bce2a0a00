// Stand-in for a nano message of the performance monitor: a named counter of the health stats.
package unnamed;

public final class CounterMetric extends ParamsCodec {
    private static final String[] FIELDS = {"id", "count"};
    public HashedName id;
    public Integer count;
}
