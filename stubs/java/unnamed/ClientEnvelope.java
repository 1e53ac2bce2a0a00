// Stand-in for a lite message of the logging code: the envelope of one logged client event.
package unnamed;

/**
 * Holds the parts of one logged client event; each setter stores what its builder builds and
 * leaves presenceBits unchanged.
 */
public final class ClientEnvelope extends BaseMessage {
    private static final String[] FIELDS = {"clientEventMessage", "visualElementLog", "loggedEvent", "userEvent", "eventProto"};
    public static final ClientEnvelope defaultInstance = new ClientEnvelope();
    public int presenceBits;
    public ClientEventMessage clientEventMessage;
    public VisualElementLog visualElementLog;
    public LoggedEvent loggedEvent;
    public UserEventProto userEvent;
    public EventProto eventProto;

    public static void setClientEventMessage(ClientEnvelope message, MessageBuilder builder) {
        message.clientEventMessage = (ClientEventMessage) builder.build();
    }

    public static void setVisualElementLog(ClientEnvelope message, MessageBuilder builder) {
        message.visualElementLog = (VisualElementLog) builder.build();
    }
}
