/*
 * Gives LazyBytes its content through createBytes, which returns ByteDecoder.decode called on an
 * empty string literal.
 */
package unnamed;

final class EmptyBytesBlobThird extends LazyBytes {
    EmptyBytesBlobThird(byte[] encryptedReference) {
        super(encryptedReference);
    }

    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
