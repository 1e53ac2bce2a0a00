// Stand-in for a lite message of the visual-element metadata: a package name.
package unnamed;

public final class PackageMessage extends BaseMessage {
    private static final String[] FIELDS = {};
    public static final PackageMessage defaultInstance = new PackageMessage();
}
