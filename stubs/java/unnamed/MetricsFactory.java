// Stand-in for the monitor's module object that PrimesModule creates once.
package unnamed;

/** The module object of the monitor's configs; it holds no state. */
final class MetricsFactory {
    MetricsFactory(byte unused) {
    }
}
