// Stand-in for a lite message of the visual-element metadata: a list of numbers.
package unnamed;

public final class ListMessage extends BaseMessage {
    private static final String[] FIELDS = {"values"};
    public static final ListMessage defaultInstance = new ListMessage();
    public LongList values = new LongList();
}
