// Stand-in for a nano message of the performance monitor: the health stats of a package.
package unnamed;

public final class PackageMetric extends ParamsCodec {
    private static final String[] FIELDS = {"id", "services", "wakeupAlarms"};
    public HashedName id;
    public ServiceMetric[] services;
    public CounterMetric[] wakeupAlarms;
}
