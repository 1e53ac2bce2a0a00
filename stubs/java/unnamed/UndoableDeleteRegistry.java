// Stand-in for the binder library's module instance that UndoableDeleteRegistrar creates once.
package unnamed;

/** The module object of UndoableDeleteRegistrar; its bindings need no state. */
final class UndoableDeleteRegistry {
}
