/*
 * Puts a new ListenerHolder into the given component registry on each call, and creates the static
 * registry object once, on first use.
 */
package unnamed;

public final class ListenerHolderRegistrar {
    public static final String className = ListenerHolder.class.getName();
    private static ListenerHolderRegistry registry;

    public static void register(ComponentLocator componentRegistry) {
        if (registry == null) {
            registry = new ListenerHolderRegistry();
        }
        componentRegistry.put(ListenerHolder.class, new ListenerHolder());
    }
}
