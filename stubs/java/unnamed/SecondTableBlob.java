// Stand-in for one of Play services' certificate-bytes entries.
package unnamed;

/** Certificate bytes held as given. */
final class SecondTableBlob extends ByteDecoder {
    SecondTableBlob(byte[] bytes) {
        super(bytes);
    }
}
