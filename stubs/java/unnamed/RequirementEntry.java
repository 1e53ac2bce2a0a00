// Stand-in for a lite message of the logging code: a requirement and its status.
package unnamed;

public final class RequirementEntry extends BaseMessage {
    private static final String[] FIELDS = {"requirement", "status"};
    public static final RequirementEntry DEFAULT_INSTANCE = new RequirementEntry();
    public int presenceBits;
    public int requirement;
    public int status;
}
