// Stand-in for the binder library's module instance that NoOpModuleRegistrar creates once.
package unnamed;

/** The module object of NoOpModuleRegistrar; its bindings need no state. */
final class NoOpRegistry {
}
