/*
 * Keeps an ordered list of names for a component: the primary name first, then any extra names.
 * The create method gathers the RegistryEntry bindings from the context's locator before it builds
 * the key.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentKey {
    private List names;

    public static ComponentKey create(Context context, int componentVersion, String name, String... additionalNames) {
        return new ComponentKey(componentVersion, name, ComponentLocator.getAll(context, RegistryEntry.class), additionalNames);
    }

    private ComponentKey(int componentVersion, String name, List list, String... additionalNames) {
        buildKey(name, additionalNames);
        // The capacity fits the primary name plus every additional name.
        this.names = new ArrayList(additionalNames.length + 1);
        this.names.add(name);
        Collections.addAll(this.names, additionalNames);
    }

    /**
     * Appends each element followed by an underscore, then the name, so elements {a, b} with name
     * c give a_b_c. The per-thread depth counter decides whether the shared builder is used or a
     * fresh 256-capacity builder is made.
     */
    private static String buildKey(String name, String[] elements) {
        CacheState cacheState = (CacheState) StringBuilderCache.state.get();
        cacheState.depth++;
        StringBuilder builder;
        // Only the outermost use on this thread reuses the cached builder.
        if (cacheState.depth == 1) {
            builder = cacheState.builder;
        } else {
            builder = new StringBuilder(256);
        }
        for (String element : elements) {
            builder.append(element).append("_");
        }
        return StringBuilderCache.finish(builder.append(name));
    }
}
