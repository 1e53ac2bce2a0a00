// Stand-in for the binder library's module instance that GlideRegistrar creates once.
package unnamed;

/** The module object of GlideRegistrar; its bindings need no state. */
final class ImageLoadingModule {
}
