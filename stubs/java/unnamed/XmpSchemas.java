// Stand-in for the XMP toolkit's schema (namespace) registry.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The namespaces known to XMP, each with its prefix. */
public final class XmpSchemas {
    public static final XmpSchemas registry = new XmpSchemas();

    private final Map<String, String> prefixes = new HashMap<>();

    /** Registers the namespace; its prefix may not be empty or taken by another namespace. */
    public synchronized void registerNamespace(String namespace, String prefix) throws XmpError {
        if (namespace == null || namespace.isEmpty() || prefix == null || prefix.isEmpty()) {
            throw new XmpError("Empty namespace or prefix");
        }
        for (Map.Entry<String, String> entry : prefixes.entrySet()) {
            if (entry.getValue().equals(prefix) && !entry.getKey().equals(namespace)) {
                throw new XmpError("Prefix " + prefix + " is taken");
            }
        }
        prefixes.put(namespace, prefix);
    }

    /** The namespace registered under prefix, or null. */
    public synchronized String getNamespaceUri(String prefix) {
        for (Map.Entry<String, String> entry : prefixes.entrySet()) {
            if (entry.getValue().equals(prefix)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
