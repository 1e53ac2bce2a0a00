// Stand-in for a lite message of the visual-element metadata: a referrer.
package unnamed;

public final class ReferrerMessage extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final ReferrerMessage defaultInstance = new ReferrerMessage();
}
