// Stand-in for a lite message of the logging code: the minimized share panel.
package unnamed;

public final class SendKitMinimizedState extends BaseMessage {
    private static final String[] FIELDS = {"numTopSuggestions", "showDeviceContactsVisible", "moreButtonVisible", "isContactsPermissionsGranted"};
    public static final SendKitMinimizedState DEFAULT_INSTANCE = new SendKitMinimizedState();
    public int presenceBits;
    public int numTopSuggestions;
    public boolean showDeviceContactsVisible;
    public boolean moreButtonVisible;
    public boolean isContactsPermissionsGranted;
}
