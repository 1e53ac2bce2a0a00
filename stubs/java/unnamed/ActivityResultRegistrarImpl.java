// Stand-in for the binder library's module instance that ActivityResultRegistrar creates once.
package unnamed;

/** The module object of ActivityResultRegistrar; its bindings need no state. */
final class ActivityResultRegistrarImpl {
}
