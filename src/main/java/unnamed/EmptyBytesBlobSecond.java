/*
 * Gives LazyBytes its content through createBytes, which returns ByteDecoder.decode of an empty
 * string literal.
 */
package unnamed;

final class EmptyBytesBlobSecond extends LazyBytes {
    EmptyBytesBlobSecond(byte[] encryptedEmptyArray) {
        super(encryptedEmptyArray);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
