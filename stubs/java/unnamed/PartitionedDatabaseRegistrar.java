// Stand-in for the binder registrar of the partitioned-database module.
package unnamed;

/** Registrations of the partitioned-database module, run by the generated modules. */
public final class PartitionedDatabaseRegistrar {
    public static final String MODULE_NAME = PartitionedDatabaseRegistrar.class.getName() + "#module";

    private PartitionedDatabaseRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(ComponentLocator locator) {
    }
}
