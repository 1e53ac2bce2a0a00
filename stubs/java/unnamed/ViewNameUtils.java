// Stand-in for the support library's map-collection helper.
package unnamed;

import java.util.Collection;

/** Map helpers. */
final class ViewNameUtils {
    private ViewNameUtils() {}

    /** Keeps only the entries whose key is in keys; true when any was removed. */
    static boolean retainAll(SharedElementMap map, Collection keys) {
        return map.keySet().retainAll(keys);
    }
}
