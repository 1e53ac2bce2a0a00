// Stand-in for a debug switch read from a system property.
package unnamed;

/** A system property that switches on a debug behaviour; the property name is kept. */
final class DebugProperty {
    final String name;

    DebugProperty(String name, byte unused) {
        this.name = name;
    }
}
