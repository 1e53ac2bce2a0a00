// Stand-in for the binder library's module instance that ProvidedEngineRegistrar creates once.
package unnamed;

/** The module object of ProvidedEngineRegistrar; its bindings need no state. */
final class EngineRegistry {
}
