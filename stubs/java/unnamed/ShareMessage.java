// Stand-in for a lite message of the visual-element metadata: a shared item.
package unnamed;

public final class ShareMessage extends BaseMessage {
    private static final String[] FIELDS = {"value"};
    public static final ShareMessage defaultInstance = new ShareMessage();
    public int bitField0;
    public String value = "";
}
