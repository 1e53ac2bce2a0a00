// Stand-in for the binder registrar of the photos permissions module.
package unnamed;

/** Registrations of the photos permissions module, run by the generated modules. */
public final class PermissionsRegistrar {
    public static final String FIRST_NAME = PermissionManager.class.getName();
    public static final String SECOND_NAME = PermissionManager2.class.getName();

    private PermissionsRegistrar() {}

    /** Binds the permission checker. */
    public static void registerFirst(ComponentLocator locator) {
        locator.bind(PermissionManager.class, new PermissionManager());
    }

    /** Binds the permission requester's platform side. */
    public static void registerSecond(ComponentLocator locator) {
        locator.bind(PermissionManager2.class, new PermissionManager());
    }
}
