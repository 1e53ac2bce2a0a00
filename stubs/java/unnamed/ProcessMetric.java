// Stand-in for a nano message of the performance monitor: the health stats of a process.
package unnamed;

public final class ProcessMetric extends ParamsCodec {
    private static final String[] FIELDS = {"id", "userTimeMs", "systemTimeMs", "startsCount", "crashesCount", "anrCount", "foregroundMs"};
    public HashedName id;
    public Long userTimeMs;
    public Long systemTimeMs;
    public Long startsCount;
    public Long crashesCount;
    public Long anrCount;
    public Long foregroundMs;
}
