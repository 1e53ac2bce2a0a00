// Stand-in for a lite message of the logging code: the client and device that sent an event.
package unnamed;

public final class ClientEventMessage extends BaseMessage {
    private static final String[] FIELDS = {"deviceType", "clientAppId", "platformType", "initiator"};
    public static final ClientEventMessage DEFAULT_INSTANCE = new ClientEventMessage();
    public static final ClientEventMessage defaultInstance = DEFAULT_INSTANCE;
    public int fieldBits;
    public int deviceType;
    public int clientAppId;
    public int platformType;
    public int initiator;
}
