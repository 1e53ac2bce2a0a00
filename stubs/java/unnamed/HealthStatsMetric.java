// Stand-in for a nano message of the performance monitor: battery health stats of the app.
package unnamed;

public final class HealthStatsMetric extends ParamsCodec {
    private static final String[] FIELDS = {"durationMillis", "partialWakelocks", "syncs", "jobs", "processes", "packages"};
    public Long durationMillis;
    public TimerMetric[] partialWakelocks;
    public TimerMetric[] syncs;
    public TimerMetric[] jobs;
    public ProcessMetric[] processes;
    public PackageMetric[] packages;
}
