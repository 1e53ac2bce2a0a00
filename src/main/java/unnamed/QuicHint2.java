/*
 * Empty hint type with a package-private constructor, created once for each accepted QUIC hint
 * host.
 */
package unnamed;

public final class QuicHint2 {
    QuicHint2() {}
}
