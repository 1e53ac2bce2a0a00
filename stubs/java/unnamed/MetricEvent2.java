// Stand-in for a nano message of the performance monitor: one recorded metric, with the process it came from.
package unnamed;

public final class MetricEvent2 extends ParamsCodec {
    private static final String[] FIELDS = {"metadata", "eventName", "mainEventName", "hashedIdentifier", "rawIdentifier", "duration", "crashRecord", "foregroundEvent", "healthStats", "processStats"};
    public EventMetadata metadata;
    public String eventName;
    public String mainEventName;
    public Long hashedIdentifier;
    public String rawIdentifier;
    public DurationMetric duration;
    public CrashRecord crashRecord;
    public ForegroundEvent foregroundEvent;
    public HealthStatsWrapper healthStats;
    public ProcessStats processStats;
    /** Told when the metric is sent; not part of the message. */
    public MetricCallback callback;
}
