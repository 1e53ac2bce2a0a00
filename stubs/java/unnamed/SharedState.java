// Stand-in for the binder library's module instance that ServiceRegistrar creates once.
package unnamed;

/** The module object of ServiceRegistrar; its bindings need no state. */
final class SharedState {
}
