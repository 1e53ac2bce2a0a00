// Stand-in for a lite message of the visual-element metadata: a component type.
package unnamed;

public final class ComponentMessage extends BaseMessage {
    private static final String[] FIELDS = {"type"};
    public static final ComponentMessage defaultInstance = new ComponentMessage();
    public int bitField0;
    public int type;
}
