// Stand-in for a lite message of the condition messages: the second condition of a compound condition.
package unnamed;

public final class SecondaryCondition extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final SecondaryCondition defaultInstance = new SecondaryCondition();
}
