// Stand-in for a lite message of the logging code: the ids of an event's visual elements and the action type.
package unnamed;

public final class VisualElementsProto extends BaseMessage {
    private static final String[] FIELDS = {"rootId", "childIds", "type"};
    public static final VisualElementsProto DEFAULT_INSTANCE = new VisualElementsProto();
    public int presenceBits;
    public int rootId;
    public IntegerList childIds = new IntegerList();
    public int type;
}
