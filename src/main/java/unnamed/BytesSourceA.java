/*
 * Extends LazyBytes, passing constructor bytes to it and overriding createBytes with
 * ByteDecoder.decode's output.
 */
package unnamed;

final class BytesSourceA extends LazyBytes {
    BytesSourceA(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected final byte[] createBytes() {
        return ByteDecoder.decode("");
    }
}
