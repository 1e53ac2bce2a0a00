// Stand-in for a lite message of the visual-element metadata: a size type, field 2 with bit 2.
package unnamed;

public final class SizeMessage extends BaseMessage {
    private static final String[] FIELDS = {null, "value"};
    public static final SizeMessage defaultInstance = new SizeMessage();
    public int bitField0;
    public int value;
}
