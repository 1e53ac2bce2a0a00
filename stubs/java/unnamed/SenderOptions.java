// Stand-in for the logging client's sender options.
package unnamed;

/** Options of a log sender; it has none. */
final class SenderOptions {
}
