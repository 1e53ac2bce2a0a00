// Stand-in for the monitor's list of started metric services.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The services PrimesImpl started; once frozen, a late service is stopped instead of kept. */
final class ComponentList {
    final List<ComponentLifecycle> components = new ArrayList<>();
    boolean frozen;
}
