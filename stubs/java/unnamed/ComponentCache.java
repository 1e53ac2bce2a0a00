// Stand-in for the binder library's module instance that ComponentRegistry creates once.
package unnamed;

/** The module object of ComponentRegistry; its bindings need no state. */
final class ComponentCache {
}
