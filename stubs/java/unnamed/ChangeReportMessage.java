// Stand-in for a lite message of the logging code: a report of changed state.
package unnamed;

public final class ChangeReportMessage extends BaseMessage {
    private static final String[] FIELDS = {"detail", "initial", "sendKitState"};
    public static final ChangeReportMessage DEFAULT_INSTANCE = new ChangeReportMessage();
    public SyncSettingsRequest detail;
    public EntryList initial;
    public SendKitState sendKitState;

    public static void setDetail(ChangeReportMessage message, MessageBuilder builder) {
        message.detail = (SyncSettingsRequest) builder.build();
    }

    public static void setInitial(ChangeReportMessage message, MessageBuilder builder) {
        message.initial = (EntryList) builder.build();
    }
}
