// Stand-in for a lite message of the logging code: one shared item, described in one of three sections.
package unnamed;

public final class ThreeSectionMessage extends BaseMessage {
    private static final String[] FIELDS = {"primary", "secondary", "tertiary"};
    public static final ThreeSectionMessage DEFAULT_INSTANCE = new ThreeSectionMessage();
    public ScanMetadata primary;
    public ScanMetadata secondary;
    public ScanMetadata tertiary;

    public static void setSecondary(ThreeSectionMessage message, MessageBuilder builder) {
        message.secondary = (ScanMetadata) builder.build();
    }

    public static void setTertiary(ThreeSectionMessage message, MessageBuilder builder) {
        message.tertiary = (ScanMetadata) builder.build();
    }
}
