// Stand-in for a lite message of the logging code: a named set of three counts.
package unnamed;

public final class DataProto extends BaseMessage {
    private static final String[] FIELDS = {"name", "firstCount", "secondCount", "thirdCount"};
    public static final DataProto DEFAULT_INSTANCE = new DataProto();
    public int bitField0;
    public String name = "";
    public int firstCount;
    public int secondCount;
    public int thirdCount;
}
