// Stand-in for a lite message of the visual-element metadata: an intent and its extras.
package unnamed;

public final class IntentMessage extends BaseMessage {
    private static final String[] FIELDS = {"extras"};
    public static final IntentMessage defaultInstance = new IntentMessage();
    public ObjectList<IntentExtra> extras = new ObjectList<>();
}
