// Stand-in for the binder registrar of the resource library.
package unnamed;

/** Registrations of the resource library, run by the generated modules. */
public final class ResourceBindings {
    public static final String className = ResourceBindings.class.getName() + "#class";

    private ResourceBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(ComponentLocator locator) {
    }
}
