/*
 * Gives LazyBytes its content through createBytes, which returns ByteDecoder.decode applied to an
 * empty string literal.
 */
package unnamed;

final class EmptyBytesBlobFirst extends LazyBytes {
    EmptyBytesBlobFirst(byte[] encryptedEmpty) {
        super(encryptedEmpty);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
