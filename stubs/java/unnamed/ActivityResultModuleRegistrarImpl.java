// Stand-in for the binder library's module instance that ActivityResultModuleRegistrar creates once.
package unnamed;

/** The module object of ActivityResultModuleRegistrar; its bindings need no state. */
final class ActivityResultModuleRegistrarImpl {
}
