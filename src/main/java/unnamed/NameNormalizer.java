/*
 * Maps timer names to hashes of rewritten forms: normalize hashes each raw name, caches the hash
 * of its rewritten form, and replaces the name with the raw hash; resolveIds later swaps that raw
 * hash for the cached one. normalize must therefore run on a timer before resolveIds, and both
 * share the thread-safe cache.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Hashes and resolves names found in timers.
public final class NameNormalizer {

  private static Pattern sectionPattern;
  private ConcurrentHashMap cache;

  /**
   * For example, a/b/c gives a, while a/b gives MALFORMED.
   */
  private static String parseName(String name) {
    String[] fields = name.split("/");
    if (fields == null || fields.length != 3) {
      return "MALFORMED";
    }
    String activity = fields[0];
    return activity;
  }

  NameNormalizer() {
    cache = new ConcurrentHashMap();
  }

  // Replaces each timer name with its hash and caches the hash of the name
  // normalized according to nameComponent.
  public final void normalize(int nameComponent, TimerMetric[] elements) {
    if (elements != null) {
      String name;
      Matcher sectionMatcher;
      for (TimerMetric element : elements) {
        if (element != null && element.id != null && element.id.name != null) {
          HashedName elementId = element.id;
          name = element.id.name;
          long hash = HashUtil.md5Long(name);
          // Only the first sighting of a raw hash computes a rewritten form, and codes other than
          // 1 to 3 keep the name as is.
          if (!cache.containsKey(hash)) {
            switch (nameComponent) {
              case Phases.TYPE_FIRST:
                sectionMatcher = sectionPattern.matcher(name);
                if (sectionMatcher.matches()) {
                  if (name.startsWith("*sync*/")) {
                    name = String.valueOf("*sync*/")
                        .concat(String.valueOf(parseName(name.substring(7))));
                  } else {
                    name = sectionMatcher.group(1);
                  }
                }
                break;
              case Phases.TYPE_SECOND:
                name = parseName(name);
                break;
              case Phases.TYPE_THIRD:
                name = "--";
                break;
            }
            // putIfAbsent keeps the first value if another thread stored one meanwhile.
            cache.putIfAbsent(hash, HashUtil.md5Long(name));
          }
          elementId.hash = hash;
          element.id.name = null;

        }
      }
    }
  }

  // Replaces each name hash with the cached hash of its normalized name.
  public final void resolveIds(TimerMetric[] elements) {
    if (elements != null) {
      for (TimerMetric element : elements) {
        if (element != null && element.id != null && element.id.hash != null) {
          // A hash that normalize never cached becomes null.
          element.id.hash = (Long) this.cache.get(element.id.hash);
        }
      }
    }
  }

  static {
    sectionPattern = Pattern.compile("^(\\*[a-z]+\\*).*");
  }
}
