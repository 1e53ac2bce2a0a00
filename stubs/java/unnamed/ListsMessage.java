// Stand-in for a lite message of the visual-element metadata: an int list and two lists of strings.
package unnamed;

public final class ListsMessage extends BaseMessage {
    private static final String[] FIELDS = {"intList", "listA", "listB"};
    public static final ListsMessage defaultInstance = new ListsMessage();
    public IntList intList = new IntList();
    public MessageList<String> listA = new MessageList<>();
    public MessageList<String> listB = new MessageList<>();
}
