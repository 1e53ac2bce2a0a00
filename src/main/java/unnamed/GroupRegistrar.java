/*
 * Binds a one-element RegistryEntry array holding an EmptyRegistryEntry into the locator, creating
 * the shared Registry on the first call.
 */
package unnamed;

public final class GroupRegistrar {
    public static final String className = RegistryEntry.class.getName();
    private static Registry registry;

    public static void register(ComponentLocator locator) {
        if (registry == null) {
            registry = new Registry();
        }
        locator.bind(RegistryEntry.class, new RegistryEntry[]{new EmptyRegistryEntry()});
    }
}
