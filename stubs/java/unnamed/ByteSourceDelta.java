// Stand-in for one of Play services' certificate-bytes entries.
package unnamed;

/** Certificate bytes held as given. */
final class ByteSourceDelta extends ByteDecoder {
    ByteSourceDelta(byte[] bytes) {
        super(bytes);
    }
}
