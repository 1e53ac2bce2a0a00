// Stand-in for a lite message of the visual-element metadata: the value of an intent extra.
package unnamed;

public final class IntentExtra extends BaseMessage {
    private static final String[] FIELDS = {"value"};
    public static final IntentExtra DEFAULT_INSTANCE = new IntentExtra();
    public int bitField0;
    public String value = "";
}
