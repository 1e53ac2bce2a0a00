// Stand-in for a lite message of the visual-element metadata: a number.
package unnamed;

public final class LongMessage extends BaseMessage {
    private static final String[] FIELDS = {"value"};
    public static final LongMessage defaultInstance = new LongMessage();
    public int bitField0;
    public long value;
}
