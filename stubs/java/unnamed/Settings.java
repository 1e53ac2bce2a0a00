// Stand-in for a lite message of the condition messages: the settings of a settings container.
package unnamed;

public final class Settings extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final Settings defaultInstance = new Settings();
}
