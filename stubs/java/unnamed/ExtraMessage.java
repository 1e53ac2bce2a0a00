// Stand-in for a lite message of the visual-element metadata: an intent extra key.
package unnamed;

public final class ExtraMessage extends BaseMessage {
    private static final String[] FIELDS = {"key"};
    public static final ExtraMessage defaultInstance = new ExtraMessage();
    public int bitField0;
    public String key = "";
}
