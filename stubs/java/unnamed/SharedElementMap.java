// Stand-in for the support library's ArrayMap: an insertion-ordered map with access by index.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Names mapped to views, names or vector nodes, in insertion order. */
public class SharedElementMap extends LinkedHashMap<String, Object> {
    public Object valueAt(int index) {
        return new ArrayList<>(values()).get(index);
    }

    public Object removeAt(int index) {
        return remove(new ArrayList<>(keySet()).get(index));
    }
}
