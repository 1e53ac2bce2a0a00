// Stand-in for one of Play services' certificate-bytes entries.
package unnamed;

/** Certificate bytes held as given. */
final class FirstTableBlob extends ByteDecoder {
    FirstTableBlob(byte[] bytes) {
        super(bytes);
    }
}
