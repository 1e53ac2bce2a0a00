// Stand-in for the binder registrar of a library contributing activity- and fragment-scope modules.
package unnamed;

/**
 * Registrations of a library contributing activity- and fragment-scope modules, run by the
 * generated modules.
 */
public final class SharedContributor {

    private SharedContributor() {}

    /** Adds no fragment-scope module. */
    public static void registerModules(ComponentLocator locator) {
    }

    /** Adds no activity-scope module. */
    public static void registerComponents(ComponentLocator locator) {
    }
}
