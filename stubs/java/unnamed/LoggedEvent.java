// Stand-in for a lite message of the logging code: the event-specific part of a logged event.
package unnamed;

/**
 * Holds a logged event's parts as public fields; each static setter stores its builder's build()
 * result, which throws when that message is not initialized.
 */
public final class LoggedEvent extends BaseMessage {
    private static final String[] FIELDS = {"menagerieRequest", "ovenFreshResponse", "installSourceInfo", "itemList", "changeReport", "networkSample", "sampleList"};
    public static final LoggedEvent DEFAULT_INSTANCE = new LoggedEvent();
    public MenagerieRequest menagerieRequest;
    public OvenFreshResponse ovenFreshResponse;
    public InstallSourceInfo installSourceInfo;
    public ItemListMessage itemList;
    public ChangeReportMessage changeReport;
    public NetworkSample networkSample;
    public SampleList sampleList;

    public static void setMenagerieRequest(LoggedEvent message, MessageBuilder builder) {
        message.menagerieRequest = (MenagerieRequest) builder.build();
    }

    public static void setOvenFreshResponse(LoggedEvent message, MessageBuilder builder) {
        message.ovenFreshResponse = (OvenFreshResponse) builder.build();
    }

    public static void setInstallSourceInfo(LoggedEvent message, MessageBuilder builder) {
        message.installSourceInfo = (InstallSourceInfo) builder.build();
    }

    public static void setItemList(LoggedEvent message, MessageBuilder builder) {
        message.itemList = (ItemListMessage) builder.build();
    }
}
