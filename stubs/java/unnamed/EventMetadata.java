// Stand-in for a nano message of the performance monitor: the process a metric was recorded in.
package unnamed;

public final class EventMetadata extends ParamsCodec {
    private static final String[] FIELDS = {"packageName", "flags", "sessionStart", "versionName", "processName"};
    public String packageName;
    public Integer flags;
    public Long sessionStart;
    public String versionName;
    public String processName;
}
