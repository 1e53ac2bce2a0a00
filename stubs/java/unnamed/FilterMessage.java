// Stand-in for a lite message of the visual-element metadata: an intent filter.
package unnamed;

public final class FilterMessage extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final FilterMessage defaultInstance = new FilterMessage();
}
