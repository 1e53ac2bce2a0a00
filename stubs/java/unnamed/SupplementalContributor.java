// Stand-in for the binder registrar of a library contributing activity-scope modules.
package unnamed;

/** Registrations of a library contributing activity-scope modules, run by the generated modules. */
public final class SupplementalContributor {

    private SupplementalContributor() {}

    /** Adds no activity-scope module. */
    public static void registerComponents(ComponentLocator locator) {
    }
}
