// Stand-in for a nano message of the performance monitor: the memory stats of a process at an activity event.
package unnamed;

public final class ProcessStats extends ParamsCodec {
    private static final String[] FIELDS = {"eventCode", "processName", "activityName", "totalPssKb"};
    public Integer eventCode;
    public String processName;
    public String activityName;
    public Integer totalPssKb;
}
