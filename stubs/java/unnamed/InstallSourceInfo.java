// Stand-in for a lite message of the logging code: where the app was installed from.
package unnamed;

public final class InstallSourceInfo extends BaseMessage {
    private static final String[] FIELDS = {"installSource", "name", "enabled"};
    public static final InstallSourceInfo DEFAULT_INSTANCE = new InstallSourceInfo();
    public int presenceBits;
    public int installSource;
    public String name = "";
    public boolean enabled;
}
