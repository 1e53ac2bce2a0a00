// Stand-in for a lite message of the visual-element metadata: a bundle source.
package unnamed;

public final class BundleMessage extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final BundleMessage defaultInstance = new BundleMessage();
}
