// Stand-in for a lite message of the visual-element metadata: a class name.
package unnamed;

public final class ClassMessage extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final ClassMessage defaultInstance = new ClassMessage();
}
