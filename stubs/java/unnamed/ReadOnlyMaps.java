// Stand-in for the factory of immutable maps.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds read-only maps. */
public final class ReadOnlyMaps {

    private ReadOnlyMaps() {}

    /** A map of size entries given as key, value, key, value... */
    public static ReadOnlyMap create(int size, Object[] keysAndValues) {
        Map<Object, Object> entries = new HashMap<>(size * 2);
        for (int i = 0; i < size; i++) {
            entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new ReadOnlyMap(entries);
    }
}
