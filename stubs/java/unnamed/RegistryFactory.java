// Stand-in for the lite message runtime: makes the extension registry that parsing is given.
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** No message here has extensions, so the registry is the shared empty one. */
public final class RegistryFactory {
    private RegistryFactory() {}

    public static ExtensionRegistryLite create() {
        return ExtensionRegistryLite.a;
    }
}
