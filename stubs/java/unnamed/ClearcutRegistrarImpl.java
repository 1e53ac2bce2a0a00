// Stand-in for the binder library's module instance that ClearcutRegistrar creates once.
package unnamed;

/** The module object of ClearcutRegistrar; its bindings need no state. */
final class ClearcutRegistrarImpl {
}
