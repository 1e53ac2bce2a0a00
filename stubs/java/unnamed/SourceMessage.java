// Stand-in for a lite message of the visual-element metadata: a source bundle, field 2.
package unnamed;

public final class SourceMessage extends BaseMessage {
    private static final String[] FIELDS = {null, "bundle"};
    public static final SourceMessage defaultInstance = new SourceMessage();
    public int bitField0;
    public BundleMessage bundle;
}
