// Stand-in for a lite message of the visual-element metadata: an intent type and its referrer.
package unnamed;

public final class AndroidIntentMessage extends BaseMessage {
    private static final String[] FIELDS = {"type", "referrer"};
    public static final AndroidIntentMessage defaultInstance = new AndroidIntentMessage();
    public int bitField0;
    public int type;
    public String referrer = "";
}
