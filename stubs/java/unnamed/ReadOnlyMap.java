// Stand-in for an immutable map type.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** A map that cannot be changed after it is built. */
public final class ReadOnlyMap {
    private final Map<Object, Object> entries;

    ReadOnlyMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public Object get(Object key) {
        return entries.get(key);
    }
}
