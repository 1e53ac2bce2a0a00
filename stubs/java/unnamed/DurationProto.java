// Stand-in for a lite message of the logging code: a typed duration.
package unnamed;

public final class DurationProto extends BaseMessage {
    private static final String[] FIELDS = {"durationType", "durationMillis"};
    public static final DurationProto DEFAULT_INSTANCE = new DurationProto();
    public int bitField0;
    public int durationType;
    public long durationMillis;
}
