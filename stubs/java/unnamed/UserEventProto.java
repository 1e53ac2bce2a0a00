// Stand-in for a lite message of the logging code: a user event that carries scanner settings.
package unnamed;

public final class UserEventProto extends BaseMessage {
    private static final String[] FIELDS = {"settings"};
    public static final UserEventProto DEFAULT_INSTANCE = new UserEventProto();
    public ScannerSettings settings;
}
