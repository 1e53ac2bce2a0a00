// Stand-in for the binder registrar of the event library.
package unnamed;

/** Registrations of the event library, run by the generated modules. */
public final class EventBindings {
    public static final String className = EventBindings.class.getName() + "#class";

    private EventBindings() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void register(ComponentLocator locator) {
    }
}
