/*
 * Sorts EngineProviders with the fallback provider last and the others by descending version.
 */
package unnamed;

import java.util.Comparator;

final class ProviderComparator implements Comparator {
    ProviderComparator() {
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        EngineProvider info1 = (EngineProvider) obj1;
        EngineProvider info2 = (EngineProvider) obj2;

        // If both providers are the fallback, this still returns 1.
        if ("Fallback-Cronet-Provider".equals(info1.getName())) {
            return 1;
        } else if ("Fallback-Cronet-Provider".equals(info2.getName())) {
            return -1;
        }

        // Negated so that the higher version sorts first.
        return -EngineOptionsBuilder.compareVersions(
                info1.getVersion(), info2.getVersion());
    }
}
