package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

// Converts health stats maps into metric arrays and merges such arrays.
public abstract class HealthAdapter {

  /**
   * This zero-length array has the subclass's element type, so the arrays built from it can be
   * cast to, for example, ServiceMetric[].
   */
  private ParamsCodec[] emptyArray;

  HealthAdapter(Class instanceClass) {
    this.emptyArray = (ParamsCodec[]) Array.newInstance(instanceClass, 0);
  }

  abstract String keyOf(ParamsCodec param);

  // Combines two parameters.
  abstract ParamsCodec merge(ParamsCodec param1, ParamsCodec param2);

  // Combines two arrays of parameters.
  public final ParamsCodec[] mergeArrays(ParamsCodec[] array1, ParamsCodec[] array2) {
    // If either array is null, array1 is returned as is, including null.
    if (array1 == null || array2 == null) {
      return array1;
    }
    ArrayList stats = new ArrayList();
    // Only elements of array1 drive the output. Merging [a, b] with [b, c] gives merge(a, null)
    // and merge(b, b), and c is dropped.
    for (ParamsCodec element1 : array1) {
      ParamsCodec element2 = findByKey(array2, keyOf(element1));
      ParamsCodec sum = merge(element1, element2);
      if (sum != null) {
        stats.add(sum);
      }
    }
    // An empty result is returned as null, not as an empty array.
    return stats.isEmpty() ? null : (ParamsCodec[]) stats.toArray(emptyArray);
  }

  // Creates a parameter corresponding to a given value.
  abstract ParamsCodec create(String name, Object value);

  // Creates an array of parameters from a map.
  public final ParamsCodec[] fromMap(Map map) {
    if (map == null) {
      return null;
    }
    ArrayList stats = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      Object value = entry.getValue();
      // Null values are skipped before create is called.
      if (value != null) {
        ParamsCodec stat = create((String) entry.getKey(), value);
        if (stat != null) {
          stats.add(stat);
        }
      }
    }
    return stats.isEmpty() ? null : (ParamsCodec[]) stats.toArray(emptyArray);
  }

  private final ParamsCodec findByKey(ParamsCodec[] array, String key) {
    for (ParamsCodec param : array) {
      // Linear search that returns the first match, so duplicate keys resolve to the earliest one.
      // The key must be non-null.
      if (key.equals(keyOf(param))) {
        return param;
      }
    }
    return null;
  }
}
