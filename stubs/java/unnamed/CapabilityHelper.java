// Stand-in for the binder library's module instance that HandlerRegistry creates once.
package unnamed;

/** The module object of HandlerRegistry; its bindings need no state. */
final class CapabilityHelper {
}
