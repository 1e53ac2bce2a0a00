// Stand-in for one of Play services' certificate-bytes entries.
package unnamed;

/** Certificate bytes held as given. */
final class KeyEntry extends ByteDecoder {
    KeyEntry(byte[] bytes) {
        super(bytes);
    }
}
