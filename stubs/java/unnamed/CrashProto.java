// Stand-in for a lite message of the logging code: a crash, and whether the app was in the foreground.
package unnamed;

public final class CrashProto extends BaseMessage {
    private static final String[] FIELDS = {"isSet", "foreground"};
    public static final CrashProto DEFAULT_INSTANCE = new CrashProto();
    public int bitField0;
    public boolean isSet;
    public boolean foreground;
}
