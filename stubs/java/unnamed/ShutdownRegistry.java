// Stand-in for the binder library's module instance that ShutdownRegistrar creates once.
package unnamed;

/** The module object of ShutdownRegistrar; its bindings need no state. */
final class ShutdownRegistry {
}
