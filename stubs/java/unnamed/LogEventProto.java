// Stand-in for a nano message of the logging client: one log event.
package unnamed;

public final class LogEventProto extends ParamsCodec {
    private static final String[] FIELDS = {"eventTimeMs", "eventUptimeMs", "timezoneOffsetSeconds", "sourceExtension", "eventCode"};
    public Long eventTimeMs;
    public Long eventUptimeMs;
    public Integer timezoneOffsetSeconds;
    public byte[] sourceExtension = new byte[0];
    public Integer eventCode;
}
