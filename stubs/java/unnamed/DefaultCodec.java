// Stand-in for one of Play services' certificate-bytes entries.
package unnamed;

/** Certificate bytes held as given. */
final class DefaultCodec extends ByteDecoder {
    DefaultCodec(byte[] bytes) {
        super(bytes);
    }
}
