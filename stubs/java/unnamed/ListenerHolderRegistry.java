// Stand-in for the binder library's module instance that ListenerHolderRegistrar creates once.
package unnamed;

/** The module object of ListenerHolderRegistrar; its bindings need no state. */
final class ListenerHolderRegistry {
}
