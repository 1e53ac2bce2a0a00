// Stand-in for a lite message of the logging code: the maximized share panel.
package unnamed;

public final class SendKitMaximizedState extends BaseMessage {
    private static final String[] FIELDS = {"numTopSuggestions", "showDeviceContactsVisible", "numDeviceContacts", "hasDevicePermissions"};
    public static final SendKitMaximizedState DEFAULT_INSTANCE = new SendKitMaximizedState();
    public int presenceBits;
    public int numTopSuggestions;
    public boolean showDeviceContactsVisible;
    public int numDeviceContacts;
    public boolean hasDevicePermissions;
}
