// Stand-in for a debug switch read from a system property.
package unnamed;

/** A system property that would switch on a debug behaviour; nothing here reads it. */
final class DebugProperty {
    DebugProperty(String name, byte unused) {
    }
}
