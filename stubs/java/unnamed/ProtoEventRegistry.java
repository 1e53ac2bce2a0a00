// Stand-in for the binder library's module instance that ProtoEventRegistrar creates once.
package unnamed;

/** The module object of ProtoEventRegistrar; its bindings need no state. */
final class ProtoEventRegistry {
}
