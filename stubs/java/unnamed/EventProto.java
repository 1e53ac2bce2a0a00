// Stand-in for a lite message of the logging code: a counter, crash, data or duration event.
package unnamed;

/** The counter type is field 9, presence bit 256. */
public final class EventProto extends BaseMessage {
    private static final String[] FIELDS = {"crash", "data", "duration", null, null, null, null, null, "counterType"};
    public static final EventProto DEFAULT_INSTANCE = new EventProto();
    public int bitField0;
    public CrashProto crash;
    public DataProto data;
    public DurationProto duration;
    public int counterType;

    public static void setCrash(EventProto message, MessageBuilder builder) {
        message.crash = (CrashProto) builder.build();
    }

    public static void setData(EventProto message, MessageBuilder builder) {
        message.data = (DataProto) builder.build();
    }

    public static void setDuration(EventProto message, MessageBuilder builder) {
        message.duration = (DurationProto) builder.build();
    }
}
