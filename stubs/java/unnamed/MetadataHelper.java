// Stand-in for the binder library's module instance that MetadataRegistrar creates once.
package unnamed;

/** The module object of MetadataRegistrar; its bindings need no state. */
final class MetadataHelper {
}
