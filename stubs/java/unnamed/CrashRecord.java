// Stand-in for a nano message of the performance monitor: a crash.
package unnamed;

public final class CrashRecord extends ParamsCodec {
    private static final String[] FIELDS = {"threadName", "activityName", "eventType"};
    public String threadName;
    public String activityName;
    public Integer eventType;
}
