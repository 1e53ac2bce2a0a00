// Stand-in for a nano message of the performance monitor: the health stats of a service.
package unnamed;

public final class ServiceMetric extends ParamsCodec {
    private static final String[] FIELDS = {"id", "startServiceCount", "launchCount"};
    public HashedName id;
    public Integer startServiceCount;
    public Integer launchCount;
}
