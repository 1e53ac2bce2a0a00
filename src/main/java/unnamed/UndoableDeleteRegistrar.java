/*
 * Registers a one-element ComponentProvider array holding an UndoableDeleteFactory, which binds
 * one UndoableDelete for each activity; the static registry object is created once.
 */
package unnamed;

public final class UndoableDeleteRegistrar {
    public static final String typeName = ComponentProvider.class.getName();
    private static UndoableDeleteRegistry registry;

    public static void register(ComponentLocator componentRegistry) {
        if (registry == null) {
            registry = new UndoableDeleteRegistry();
        }
        componentRegistry.put(ComponentProvider.class, new ComponentProvider[]{new UndoableDeleteFactory()});
    }
}
