// Stand-in for a lite message of the logging code: the maximized or minimized share panel state.
package unnamed;

public final class SendKitState extends BaseMessage {
    private static final String[] FIELDS = {"maximizedState", "minimizedState"};
    public static final SendKitState DEFAULT_INSTANCE = new SendKitState();
    public SendKitMaximizedState maximizedState;
    public SendKitMinimizedState minimizedState;

    public static void setMaximizedState(SendKitState message, MessageBuilder builder) {
        message.maximizedState = (SendKitMaximizedState) builder.build();
    }

    public static void setMinimizedState(SendKitState message, MessageBuilder builder) {
        message.minimizedState = (SendKitMinimizedState) builder.build();
    }
}
