// Stand-in for the binder library's module instance that BackPressRegistrar creates once.
package unnamed;

/** The module object of BackPressRegistrar; its bindings need no state. */
final class BackPressRegistrarImpl {
}
